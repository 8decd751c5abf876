package com.iab.omid.library.startapp.b;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

/**
 * Process-wide singleton that tracks whether the screen is off and pushes the screen-on flag to
 * each session whenever that state changes.
 */
public final class b {

   boolean d;
   a f;
   boolean e;
    private Context b_3;
    private BroadcastReceiver c;
    @SuppressLint("StaticFieldLeak")
    private static b a_4 = new b();

    private b() {
    }

    public static b a() {
        return a_4;
    }

    /**
     * Passes the inverse of e, which is true while the screen is on, to every item returned by
     * a.a().b().
     */
    final void e() {
        boolean z = !e;
        for (com.iab.omid.library.startapp.adsession.b next : com.iab.omid.library.startapp.b.a.a().b()) {
            next.e().a(z);
        }
    }

    public final void a(@NonNull Context context)
    {
        this.b_3 = context.getApplicationContext();
    }

    public final void a(a listener) {
        this.f = listener;
    }

    // Stores the new screen-off state; when registered, updates the sessions and notifies the listener.
    static void access$2500(b instance, boolean screenOff) {
        // Repeated broadcasts with the same state do nothing, so sessions and the listener only
        // hear about real changes.
        if (instance.e != screenOff) {
            instance.e = screenOff;
            if (instance.d) {
                instance.e();
                a listener = instance.f;
                if (listener != null) {
                    listener.a(instance.d());
                }
            }
        }
    }

    public final void b() {
        this.c = new BroadcastReceiver() {
            public final void onReceive(Context receiverContext, Intent intent) {
                String action = intent.getAction();
                if ("android.intent.action.SCREEN_OFF".equals(action)) {
                    access$2500(b.this, true);
                } else if ("android.intent.action.USER_PRESENT".equals(action)) {
                    access$2500(b.this, false);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        // SCREEN_ON is received but ignored, so the state returns to on only at USER_PRESENT,
        // after unlock.
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.USER_PRESENT");
        // The Context must be set through a(Context) before this call, or b_3 is null here.
        this.b_3.registerReceiver(this.c, filter);
        d = true;
        e();
    }
    public final void c() {
        if ((this.b_3 != null) && (this.c != null)) {
            this.b_3.unregisterReceiver(this.c);
            this.c = null;
        }
        // Resets to screen-on with no listener, so a later b() starts fresh and a listener must be
        // set again.
        d = false;
        e = false;
        f = null;
    }

    public final boolean  d() {
        return !e;
    }

    public interface a
    {
        void a(boolean screenOn);
    }
}

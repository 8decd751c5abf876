/*
 * Tracks whether the device screen is on, through one shared instance that listens for screen
 * broadcasts. The caller first sets a context with a(Context). b() then registers a receiver,
 * marks the instance registered and pushes the current on state to every item returned by
 * a.a().b(). While registered, each change of state reaches those items and then the optional
 * listener; c() unregisters and resets the state.
 */
package com.iab.omid.library.startapp.b;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

public final class b {

   /**
    * True only between b() and c(); while false, broadcasts still update screenOff but nothing is
    * notified.
    */
   boolean registered;
   a listener;
   /**
    * Starts false, so d() reports the screen as on until a screen-off broadcast arrives; c() puts
    * it back to false.
    */
   boolean screenOff;
    private Context context;
    private BroadcastReceiver receiver;
    @SuppressLint("StaticFieldLeak")
    private static b singleton = new b();

    private b() {
    }

    public static b a() {
        return singleton;
    }

    /**
     * Passes the inverse of screenOff, which is true while the screen is on, to every item returned
     * by a.a().b().
     */
    final void e() {
        boolean screenOn = !screenOff;
        for (com.iab.omid.library.startapp.adsession.b next : com.iab.omid.library.startapp.b.a.a().b()) {
            next.e().a(screenOn);
        }
    }

    public final void a(@NonNull Context context)
    {
        // Only the application context is kept, so this process-wide instance does not hold on to
        // an Activity.
        this.context = context.getApplicationContext();
    }

    public final void a(a listener) {
        this.listener = listener;
    }

    // Stores the new screen-off state; when registered, updates the sessions and notifies the listener.
    static void setScreenOff(b instance, boolean screenOff) {
        if (instance.screenOff != screenOff) {
            instance.screenOff = screenOff;
            if (instance.registered) {
                instance.e();
                a listener = instance.listener;
                if (listener != null) {
                    listener.a(instance.d());
                }
            }
        }
    }

    public final void b() {
        this.receiver = new BroadcastReceiver() {
            public final void onReceive(Context receiverContext, Intent intent) {
                String action = intent.getAction();
                // Screen-on broadcasts match the filter but change nothing here; the state returns
                // to on only at ACTION_USER_PRESENT, which follows dismissal of the keyguard.
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    setScreenOff(b.this, true);
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    setScreenOff(b.this, false);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // The Context must be set through a(Context) before this call, or context is null here.
        this.context.registerReceiver(this.receiver, filter);
        // From here on setScreenOff notifies on each change; e() then pushes the current state
        // right away instead of waiting for the next broadcast.
        registered = true;
        e();
    }
    public final void c() {
        // Both checks let c() run before b(), or a second time, without calling unregisterReceiver
        // on a receiver that is not registered.
        if ((this.context != null) && (this.receiver != null)) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        registered = false;
        screenOff = false;
        // A later b() notifies no listener until a(listener) is called again.
        listener = null;
    }

    public final boolean  d() {
        return !screenOff;
    }

    public interface a
    {
        void a(boolean screenOn);
    }
}

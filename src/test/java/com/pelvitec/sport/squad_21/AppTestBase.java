/*
 * Shared base of the Robolectric tests. Before each test it restores every static field of
 * Constants to the values seen on the first run. Its helpers start the app through SplashActivity
 * and wait for it to open MainActivity, lay the screen out at 1080×1920, fetch RecyclerView rows
 * and press dialog buttons. Tests call startApp first, then row and clickDialog, and use idle or
 * idleFor to run work posted to the main looper.
 */
package com.pelvitec.sport.squad_21;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.sport.squad_21.constants.Constants;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app as a user does and plays the host's part; every test starts from the built-in
 * Constants, since static values outlive a test here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Maps each Constants field to its starting value. It is static, so the snapshot is taken once
     * and survives between test instances.
     */
    private static Map<Field, Object> builtIn;
    /**
     * Controller of the most recently started MainActivity, kept so tests can pause, resume or
     * destroy it.
     */
    protected ActivityController<MainActivity> app;

    @Before
    public void builtInConstants() throws Exception {
        // The snapshot is taken on the first test only, before any test has changed a value.
        if (builtIn == null) {
            builtIn = new HashMap<>();
            // getDeclaredFields also returns the private windowEnd and shown arrays, so the
            // rate-limit windows are reset along with the settings.
            for (Field field : Constants.class.getDeclaredFields()) {
                field.setAccessible(true);
                Object value = field.get(null);
                // Arrays are copied because later calls change the contents of the same array
                // object; keeping the reference would snapshot nothing.
                if (value.getClass().isArray()) {
                    Object copy = Array.newInstance(value.getClass().getComponentType(), Array.getLength(value));
                    System.arraycopy(value, 0, copy, 0, Array.getLength(value));
                    value = copy;
                }
                builtIn.put(field, value);
            }
        }
        for (Map.Entry<Field, Object> entry : builtIn.entrySet()) {
            Object value = entry.getValue();
            if (value.getClass().isArray()) {
                // Array values are written back into the existing array instead of being set,
                // because windowEnd and shown are final and Field.set would refuse them.
                System.arraycopy(value, 0, entry.getKey().get(null), 0, Array.getLength(value));
            } else {
                entry.getKey().set(null, value);
            }
        }
        // This MainActivity static lies outside Constants, so it is reset by hand.
        MainActivity.showBackDialog = true;
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the looper clock on by millis and runs the tasks that fall due, for example 200 ms
        // for an ad's delayed callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the splash's loading bar (a real timer) run until the activity starts another one. */
    static Intent nextStarted(Activity activity, long timeoutMillis) throws InterruptedException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Polls every 10 ms of real time until timeoutMillis runs out, idling the looper each
        // round, because the splash's timer runs on real time. A null result means nothing was
        // started in time.
        for (long end = System.currentTimeMillis() + timeoutMillis; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Launches SplashActivity and goes on to the MainActivity it opens. */
    MainActivity startApp() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Allows up to 10 s of real time for the splash to hand over.
        Intent home = nextStarted(splash, 10000);
        assertNotNull("the splash opened MainActivity", home);
        // Reusing the splash's Intent gives MainActivity the same extras that a real launch would.
        app = Robolectric.buildActivity(MainActivity.class, home).setup();
        idle();
        return app.get();
    }

    static void layout(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // The fixed size gives RecyclerView room to lay out rows; without a layout pass,
        // findViewHolderForAdapterPosition finds no holder.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
    }

    /** The row at position, laid out on the screen. */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Scrolling first brings the position into the laid-out window, so its holder exists.
        list.scrollToPosition(position);
        layout(activity);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static AlertDialog clickDialog(int button) {
        // Acts on the most recently shown AlertDialog; button is one of AlertDialog's BUTTON_
        // constants. The idle lets the click's work run before the dialog is returned.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }
}

/*
 * Sends screen-off, screen-on and user-present broadcasts on the application context. It checks
 * the values heard by a listener and by two Session objects, and what d() returns after each step.
 */
package com.pelvitec.sport.squad_21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.iab.omid.library.startapp.b.a;
import com.iab.omid.library.startapp.b.b;
import com.iab.omid.library.startapp.publisher.SessionPublisher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenStateTrackerTest extends AppTestBase {

    /** A live session of the registry that records each screen-on flag it is told. */
    private static class Session extends com.iab.omid.library.startapp.adsession.b {
        /**
         * The publisher below fills this list in the order the values arrive, and the test
         * compares it as a whole list.
         */
        final List<Boolean> told = new ArrayList<>();
        private final SessionPublisher publisher = new SessionPublisher() {
            @Override
            public void a(boolean screenOn) {
                told.add(screenOn);
            }
        };

        @Override
        public SessionPublisher e() {
            return publisher;
        }
    }

    private static void broadcast(Context context, String action) {
        context.sendBroadcast(new Intent(action));
        // idle runs the main looper, so receivers have handled the broadcast before the next
        // check.
        idle();
    }

    @Test
    public void screenOffAndUserPresentFlipTheStateOncePerChange() {
        Context context = RuntimeEnvironment.getApplication();
        Session one = new Session();
        Session two = new Session();
        // Two sessions are added so the test can check that both receive the same values. The list
        // is cleared at the end of the test.
        a.a().b().addAll(Arrays.asList(one, two));
        List<Boolean> heard = new ArrayList<>();
        b tracker = b.a();
        tracker.a(context);
        tracker.a(heard::add);
        tracker.b();

        broadcast(context, Intent.ACTION_SCREEN_OFF);
        assertFalse(tracker.d());
        broadcast(context, Intent.ACTION_SCREEN_OFF);
        broadcast(context, Intent.ACTION_SCREEN_ON);
        assertFalse("SCREEN_ON alone does not turn it on", tracker.d());
        broadcast(context, Intent.ACTION_USER_PRESENT);
        assertTrue(tracker.d());
        // heard gets one value per change, false then true. The repeated SCREEN_OFF and the lone
        // SCREEN_ON add nothing. Each session gets one extra leading true.
        assertEquals(Arrays.asList(false, true), heard);
        assertEquals(Arrays.asList(true, false, true), one.told);
        assertEquals(one.told, two.told);

        broadcast(context, Intent.ACTION_SCREEN_OFF);
        // After c(), d() reads true again, and the later USER_PRESENT and SCREEN_OFF add nothing.
        // heard therefore gains only the false sent before c().
        tracker.c();
        assertTrue("stopping resets to screen on", tracker.d());
        broadcast(context, Intent.ACTION_USER_PRESENT);
        broadcast(context, Intent.ACTION_SCREEN_OFF);
        assertTrue(tracker.d());
        assertEquals(Arrays.asList(false, true, false), heard);
        a.a().b().clear();
    }
}

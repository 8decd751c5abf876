/*
 * Drives MainActivity's lesson list end to end, starting from the splash. It checks the row count
 * and ad slots, search filtering, an interstitial on every third tap for each of the six ad
 * networks, and the interstitial cap. It also checks that rewarded ads unlock a locked lesson for
 * good, and what happens when the reward cap blocks or an ad never loads. Rows are reached through
 * AppTestBase.row, and tap returns the Intent started, if any.
 */
package com.pelvitec.sport.squad_21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LessonListTest extends AppTestBase {
    /**
     * Positions in the unfiltered list. The lesson's "index" extra is one more: WALL_SCISSOR at 18
     * opens index 19, and HOLLOWBACK at 30 opens index 31.
     */
    private static final int BACK_TO_WALL_ALIGNMENT = 0;
    private static final int WALL_SCISSOR = 18;
    /**
     * Locked at first, so tapping it asks about a rewarded video instead of opening the lesson.
     */
    private static final int HOLLOWBACK = 30;

    private static String title(MainActivity main, int position) {
        return ((TextView) row(main, position).findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * Clicks the row, runs posted work and returns the next started Intent, or null when the tap
     * only showed a dialog or spinner.
     */
    private static Intent tap(MainActivity main, int position) {
        row(main, position).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listShowsTheLessonsAndAdSlotsAndABanner() throws Exception {
        // In Constants' list, type 2 is StartApp, so llBanner should hold a StartApp Banner.
        Constants.bannerType = 2;
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // 54 rows, counting lessons and ad slots together.
        assertEquals(54, list.getAdapter().getItemCount());
        assertEquals("Back To Wall Alignment", title(main, 0));
        // Ad rows have no tvTitle, and tapping one starts nothing.
        assertNull("row 4 is an ad slot", row(main, 3).findViewById(R.id.tvTitle));
        row(main, 3).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("One Leg Wall Balancing Drill", title(main, 53));
        LinearLayout banner = main.findViewById(R.id.llBanner);
        assertTrue(banner.getChildAt(0) instanceof Banner);
    }

    @Test
    public void searchFiltersByTitleIgnoringCase() throws Exception {
        MainActivity main = startApp();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        EditText search = main.findViewById(R.id.etSearch);
        // "WALL" matches 10 titles, since the filter ignores case.
        search.setText("WALL");
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            assertTrue(title(main, i).toLowerCase().contains("wall"));
        }
        // a filtered row still opens its own lesson
        assertEquals(19, tap(main, 6).getIntExtra("index", 0));
        // Clearing the search brings back all 54 rows.
        search.setText("");
        assertEquals(54, list.getAdapter().getItemCount());
    }

    @Test
    public void everyThirdTapShowsAnInterstitialFirstOnEachNetwork() throws Exception {
        // Each network gets a fresh app. The first two taps open their lessons at once; the third
        // waits for an interstitial, matching numberOfClickForAds of 3.
        for (int type = 1; type <= 6; type++) {
            Constants.intersType = type;
            MainActivity main = startApp();
            Intent first = tap(main, BACK_TO_WALL_ALIGNMENT);
            assertEquals(MenuTextDetailActivity.class.getName(), first.getComponent().getClassName());
            assertEquals(1, first.getIntExtra("index", 0));
            assertEquals(19, tap(main, WALL_SCISSOR).getIntExtra("index", 0));

            row(main, BACK_TO_WALL_ALIGNMENT).performClick();
            // The third tap shows a loading spinner rather than an AlertDialog, and starts nothing
            // yet.
            assertFalse("network " + type + ": the spinner shows", ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertNull(shadowOf(main).getNextStartedActivity());
            // After 200 ms of looper time the ad has come and gone: the spinner is closed and the
            // tapped lesson, index 1, opens.
            idleFor(200);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("network " + type, 1, shadowOf(main).getNextStartedActivity().getIntExtra("index", 0));
        }
    }

    @Test
    public void theInterstitialLimitOpensTheLessonWithoutAnAd() throws Exception {
        // A cap of 0 blocks every interstitial, so the third tap opens lesson 3 at once instead of
        // waiting for an ad.
        Constants.intersCountPerMin = "0/1";
        MainActivity main = startApp();
        tap(main, 0);
        tap(main, 1);
        assertEquals(3, tap(main, 2).getIntExtra("index", 0));
    }

    @Test
    public void aRewardedAdOnEachNetworkUnlocksTheLessonForGood() throws Exception {
        for (int type = 1; type <= 6; type++) {
            Constants.rewardType = type;
            MainActivity main = startApp();
            // The locked lesson starts nothing and asks with reward_video_dialog; answering No
            // leaves nothing started.
            assertNull(tap(main, HOLLOWBACK));
            AlertDialog ask = clickDialog(AlertDialog.BUTTON_NEGATIVE);
            assertEquals(main.getString(R.string.reward_video_dialog), shadowOf(ask).getMessage());
            assertNull("No does nothing", shadowOf(main).getNextStartedActivity());

            // Yes, followed by 200 ms, lets the rewarded ad finish, and the reward opens the
            // lesson at index 31.
            row(main, HOLLOWBACK).performClick();
            clickDialog(AlertDialog.BUTTON_POSITIVE);
            idleFor(200);
            if (type == 2) {
                // StartApp tells the reward while its ad covers the app; it counts on the return
                app.pause().resume();
                idle();
            }
            Intent lesson = shadowOf(main).getNextStartedActivity();
            assertEquals("network " + type, 31, lesson.getIntExtra("index", 0));

            // After a fresh start the row shows no lock and opens directly, so the unlock was
            // stored. Hawk.deleteAll clears it before the next network's pass.
            main = startApp();
            assertFalse(row(main, HOLLOWBACK).findViewById(R.id.ivLock).isShown());
            assertEquals(31, tap(main, HOLLOWBACK).getIntExtra("index", 0));
            Hawk.deleteAll();
        }
    }

    @Test
    public void theRewardLimitAndAnAdThatNeverLoadsOpenNothing() throws Exception {
        // With a reward cap of 0, Yes only shows the reward_limit toast.
        Constants.rewardCountPerMin = "0/1";
        MainActivity main = startApp();
        row(main, HOLLOWBACK).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.reward_limit), ShadowToast.getTextOfLatestToast());

        Constants.rewardCountPerMin = "10/1";
        Constants.rewardType = 6;
        // InMobi, network 6, with reward id 0: the spinner stays up for loadingCancelTime, then
        // closes with the error_unity_reward toast and nothing opens.
        Constants.inMobiRewardId = 0;
        main = startApp();
        row(main, HOLLOWBACK).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(Constants.loadingCancelTime);
        assertFalse("the spinner gives up", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.error_unity_reward), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // leaving while the spinner turns ends its wait with the screen
        main = startApp();
        row(main, HOLLOWBACK).performClick();
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        // The screen is destroyed during the wait, so when loadingCancelTime passes no toast is
        // added and the spinner is not showing.
        app.pause().stop().destroy();
        int toasts = ShadowToast.shownToastCount();
        idleFor(Constants.loadingCancelTime);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

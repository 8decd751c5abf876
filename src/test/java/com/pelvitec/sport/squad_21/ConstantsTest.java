/*
 * Checks the two ad caps in Constants. The per-minute windows of the banner, interstitial and
 * reward checks are driven by advancing the shadow system clock. The daily splash interstitial cap
 * is driven by the date stored through LocalDataSource.
 */
package com.pelvitec.sport.squad_21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelvitec.sport.squad_21.constants.Constants;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

public class ConstantsTest extends AppTestBase {

    @Test
    public void eachAdLetsNThroughInMMinutesThenANewWindowBegins() {
        // "2/3" lets 2 interstitials through in 3 minutes: the first two calls count and answer
        // false, and the third answers true.
        Constants.intersCountPerMin = "2/3";
        Constants.bannerCountPerMin = "1/1";
        // A cap of 0 blocks even the first call, since the count of 0 already reaches it.
        Constants.rewardCountPerMin = "0/1";
        assertFalse(Constants.isIntersLimit());
        assertFalse(Constants.isIntersLimit());
        assertTrue(Constants.isIntersLimit());
        assertFalse("each ad counts apart", Constants.isBannerLimit());
        assertTrue(Constants.isBannerLimit());
        assertTrue("0/1 blocks every one", Constants.isRewardLimit());

        // Only the clock moves here: an earlier test's splash timer may still post to the looper,
        // and a redraw that it causes would move the clock on by a frame.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3 * 60000 - 1));
        // One millisecond before the 3-minute window ends, the count is still 2, so the call is
        // blocked. The next millisecond reaches windowEnd, starts a fresh window and lets two more
        // through.
        assertTrue(Constants.isIntersLimit());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(Constants.isIntersLimit());
        assertFalse(Constants.isIntersLimit());
        assertTrue(Constants.isIntersLimit());
        // The reward window restarts as well, but a cap of 0 still blocks.
        assertTrue(Constants.isRewardLimit());
    }

    @Test
    public void theSplashInterstitialIsCappedPerDay() {
        // The activity only serves as the Context argument.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        Constants.startIntersProbability = 2;
        assertFalse(Constants.isAutoIntersLimit(splash));
        assertFalse(Constants.isAutoIntersLimit(splash));
        assertTrue(Constants.isAutoIntersLimit(splash));
        assertTrue(Constants.isAutoIntersLimit(splash));
        // The count stops at the cap because blocked calls add nothing; the limit value is stored
        // on every call.
        assertEquals(2, (int) LocalDataSource.getAutoIntersCount());
        assertEquals(2, (int) LocalDataSource.getAutoIntersLimit());

        // Moving the stored date back a day makes the day strings differ. The count restarts at 0,
        // and this call stores 1 along with today's date.
        LocalDataSource.setAutoIntersDate(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        assertFalse("another day starts again", Constants.isAutoIntersLimit(splash));
        assertEquals(1, (int) LocalDataSource.getAutoIntersCount());
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        assertEquals(day.format(new Date()), day.format(LocalDataSource.getAutoIntersDate()));
    }
}

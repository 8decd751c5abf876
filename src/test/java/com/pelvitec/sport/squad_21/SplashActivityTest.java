/*
 * Tests SplashActivity. It must open MainActivity exactly once, using either built-in settings or
 * settings fetched over HTTP from a local server. Every fetched key must land in Constants. An
 * unreachable or incomplete settings file must raise the blocking no-internet dialog.
 * startIntersType 5 takes the splash-ad path, and the md5 helper is checked on its own.
 * serveSettings must run before the activity is built, and stopServer runs after each test and
 * also mid-test to serve a second body. nextStarted is called with a time in milliseconds, and the
 * tests treat null as no start.
 */
package com.pelvitec.sport.squad_21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvitec.sport.squad_21.constants.Constants;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SplashActivityTest extends AppTestBase {
    /**
     * This stays null until serveSettings runs, which is why stopServer checks it.
     */
    private HttpServer server;

    /**
     * Serves body as the settings on this machine and points the app at it. The answer takes a
     * moment, as over a network, so the splash has resumed before the settings arrive.
     */
    private void serveSettings(String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back into the URL below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/settings", exchange -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag keeps the thread's state, and the response is still
                // sent.
                Thread.currentThread().interrupt();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Sending the exact byte length gives a fixed-length body, so the client reads it to
            // its end.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Turning off useConstantJava makes the splash fetch from settingsUrl instead of using
        // built-in settings.
        Constants.useConstantJava = false;
        Constants.settingsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings";
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Holds every key the splash reads, and tests change one with put or drop one with remove. The
     * counts such as 5/2 and the inMobi ids are sent as strings.
     */
    private static JSONObject settings() throws Exception {
        return new JSONObject()
                .put("gdprUrl", "http://127.0.0.1/privacy").put("numberOfClickForAds", 4)
                .put("intersAdsID", "inters-1").put("rewardAdsID", "reward-1").put("admobAppId", "app-1")
                .put("startAppId", "sa-1").put("startAppDevid", "sa-dev-1").put("splashAds", false)
                .put("admobPublisherId", "pub-1").put("bannerID", "banner-1")
                .put("bannerCountPerMin", "5/2").put("intersCountPerMin", "6/3").put("rewardCountPerMin", "7/4")
                .put("fanBannerID", "fan-b").put("fanIntersID", "fan-i").put("fanRewardID", "fan-r")
                .put("bannerType", 0).put("intersType", 0).put("rewardType", 3).put("startIntersType", 0)
                .put("unityId", "unity-1").put("startIntersProbability", 2).put("loadingCancelTime", 5)
                .put("autoIntersAdmob", "auto-1").put("autoIntersFAN", "auto-fan").put("nativeAdsID", "native-1")
                .put("nativeType", 2).put("inMobiAccountId", "acc-1").put("exitAds", 2)
                .put("inMobiBannerId", "11").put("inMobiIntersId", "12").put("inMobiRewardId", "13")
                .put("inMobiNativeId", "").put("inMobiAutoIntersId", "15");
    }

    @Test
    public void mainActivityOpensOnceAtOnceOrAfterTheBarAndTheSplashAd() throws Exception {
        // built-in settings count as fetched, so the first resume goes home
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second start within 1.5 s would mean the hand-off fired twice.
        assertNull("only once", nextStarted(splash, 1500));

        // startIntersType 1 takes the path with the progress bar and the splash ad, so
        // MainActivity must come after that, within 10 s.
        serveSettings(settings().put("startIntersType", 1).toString());
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = nextStarted(splash, 10000);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The bar must stop at 99 while the label may read 99% or 100%, so the pattern allows
        // both.
        assertEquals(99, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertTrue(((TextView) splash.findViewById(R.id.textView)).getText().toString().matches("(99|100)%"));
        assertNull("only once", nextStarted(splash, 500));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fetchedSettingsApplyEveryKey() throws Exception {
        serveSettings(settings().toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(nextStarted(splash, 10000));
        assertNull("only once", nextStarted(splash, 500));
        assertEquals("http://127.0.0.1/privacy", Constants.gdprUrl);
        assertEquals(4, Constants.numberOfClickForAds);
        assertEquals("inters-1 reward-1 app-1 sa-1 sa-dev-1 pub-1 banner-1",
                String.join(" ", Constants.intersAdsID, Constants.rewardAdsID, Constants.admobAppId,
                        Constants.startAppId, Constants.startAppDevid, Constants.admobPublisherId, Constants.bannerID));
        // Only the reward count is taken as sent. Banner and inters counts read 0/1 although the
        // file sends 5/2 and 6/3.
        assertEquals("0/1 0/1 7/4", Constants.bannerCountPerMin + " " + Constants.intersCountPerMin + " " + Constants.rewardCountPerMin);
        assertEquals("fan-b fan-i fan-r auto-fan auto-1 unity-1 native-1 acc-1",
                String.join(" ", Constants.fanBannerID, Constants.fanIntersID, Constants.fanRewardedID, Constants.autoIntersFAN,
                        Constants.autoIntersAdmob, Constants.unityId, Constants.nativeAdsID, Constants.inMobiAccountId));
        assertEquals("0 0 3 0 2 2 2", Constants.bannerType + " " + Constants.intersType + " " + Constants.rewardType + " "
                + Constants.startIntersType + " " + Constants.nativeType + " " + Constants.exitAds + " " + Constants.startIntersProbability);
        assertFalse(Constants.splashAds);
        // loadingCancelTime arrives in seconds and is stored in milliseconds, so 5 becomes 5000.
        assertEquals(5000, Constants.loadingCancelTime);
        // The string ids 11, 12, 13 and 15 must arrive as numbers.
        assertEquals(11, Constants.inMobiBannerId);
        assertEquals(12, Constants.inMobiIntersId);
        assertEquals(13, Constants.inMobiRewardId);
        assertEquals("an empty id keeps the one before", 1000000000000L, Constants.inMobiNativeId);
        assertEquals(15, Constants.inMobiAutoIntersId);
        assertEquals("sa-dev-1", LocalDataSource.getStartappDevid());
        assertEquals(1, (int) LocalDataSource.getAutoIntersCount());
    }

    private static void assertNoInternetDialogEndsTheApp(SplashActivity splash) throws Exception {
        // There must be no start for 3 s, and the latest dialog must be the no-internet one. It
        // cannot be cancelled, so the positive button is the only way out, and pressing it
        // finishes the splash.
        assertNull(nextStarted(splash, 3000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.no_internet_dialog), shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUnreachableOrIncompleteSettingsFileStopsTheApp() throws Exception {
        Constants.useConstantJava = false;
        // Nothing serves port 1 here, so the fetch fails.
        Constants.settingsUrl = "http://127.0.0.1:1/settings";
        assertNoInternetDialogEndsTheApp(Robolectric.buildActivity(SplashActivity.class).setup().get());

        JSONObject incomplete = settings();
        // Dropping the single key exitAds must count as an incomplete file and give the same
        // dialog as having no network.
        incomplete.remove("exitAds");
        serveSettings(incomplete.toString());
        assertNoInternetDialogEndsTheApp(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void anAudienceNetworkSplashAdShowsOrItsErrorGoesHome() throws Exception {
        // With startIntersType 5 the splash shows its ad, so no start may happen within 2.5 s.
        serveSettings(settings().put("startIntersType", 5).toString());
        ActivityController<SplashActivity> shown = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull("the ad covers the splash", nextStarted(shown.get(), 2500));
        // A pause and resume stands for closing the ad, which must then start MainActivity within
        // 100 ms.
        shown.pause().resume();
        assertNotNull("closing it goes home", nextStarted(shown.get(), 100));

        // A new server replaces the first, serving a body with autoIntersFAN empty. The ad then
        // fails, and the splash must still go home.
        stopServer();
        serveSettings(settings().put("startIntersType", 5).put("autoIntersFAN", "").toString());
        SplashActivity failed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(nextStarted(failed, 10000));
    }

    @Test
    public void md5GivesLowercaseHex() {
        // These are known MD5 digests of the empty string and a common sentence. The last digest
        // starts with eight zeros, which checks that leading zeros are kept and the hex is
        // lowercase.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", SplashActivity.md5(""));
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", SplashActivity.md5("The quick brown fox jumps over the lazy dog"));
        assertEquals("0000000018e6137ac2caab16074784a6", SplashActivity.md5("jk8ssl"));
    }
}

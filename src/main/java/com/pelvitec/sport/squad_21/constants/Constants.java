package com.pelvitec.sport.squad_21.constants;

import android.content.Context;
import android.os.SystemClock;

import com.pelvitec.sport.squad_21.localData.LocalDataSource;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The ad settings. With useConstantJava the values below are used as they are; otherwise
 * SplashActivity overwrites them with the settings JSON fetched from settingsUrl.
 */
public class Constants {
    /**
     * All of these are plain static fields, so a change lasts for the whole process; AppTestBase
     * restores them before every test.
     */
    public static boolean useConstantJava = true;
    public static String settingsUrl = "https://config.example/app/settings.html";
    public static String gdprUrl = "https://config.example/app/privacy.html";

    // Network choices: 0 none, 1 AdMob, 2 StartApp, 3 AppLovin, 4 Unity, 5 Audience Network, 6 InMobi.
    public static int bannerType = 1;
    public static int intersType = 1;
    public static int rewardType = 1;
    public static int startIntersType = 1;
    public static int nativeType = 1;
    // 2 shows the StartApp exit ad when the user leaves.
    public static int exitAds = 1;
    public static boolean splashAds = false;
    public static int numberOfClickForAds = 3;
    // How long the loading spinner waits for an ad, in milliseconds.
    public static int loadingCancelTime = 10000;
    // How many splash interstitials a day.
    public static int startIntersProbability = 10;

    // "N/M": at most N of that ad in M minutes.
    public static String bannerCountPerMin = "10/1";
    public static String intersCountPerMin = "10/1";
    public static String rewardCountPerMin = "10/1";

    public static String admobAppId = "ca-app-pub-0000000000000000~0000000000";
    public static String admobPublisherId = "pub-0000000000000000";
    public static String bannerID = "ca-app-pub-0000000000000000/0000000000";
    public static String intersAdsID = "ca-app-pub-0000000000000000/0000000000";
    public static String rewardAdsID = "ca-app-pub-0000000000000000/0000000000";
    public static String autoIntersAdmob = "ca-app-pub-0000000000000000/0000000000";
    public static String nativeAdsID = "ca-app-pub-0000000000000000/0000000000";
    public static String startAppId = "000000000";
    public static String startAppDevid = "000000000";
    public static String fanBannerID = "000000000000000_000000000000000";
    public static String fanIntersID = "000000000000000_000000000000000";
    public static String fanRewardedID = "000000000000000_000000000000000";
    public static String autoIntersFAN = "000000000000000_000000000000000";
    public static String unityId = "0000000";
    public static String inMobiAccountId = "00000000000000000000000000000000";
    public static long inMobiBannerId = 1000000000000L;
    public static long inMobiIntersId = 1000000000000L;
    public static long inMobiRewardId = 1000000000000L;
    public static long inMobiNativeId = 1000000000000L;
    public static long inMobiAutoIntersId = 1000000000000L;

    // Per ad (banner, inters, reward): when its window ends and how many were let through in it.
    private static final long[] windowEnd = new long[3];
    /**
     * Index 0 is the banner, 1 the interstitial and 2 the reward. The counts are shared by every
     * screen in the process.
     */
    private static final int[] shown = new int[3];

    public static boolean isBannerLimit() {
        return isLimit(0, bannerCountPerMin);
    }

    public static boolean isIntersLimit() {
        return isLimit(1, intersCountPerMin);
    }

    public static boolean isRewardLimit() {
        return isLimit(2, rewardCountPerMin);
    }

    // Each call that answers false counts one; a new window begins once M minutes have passed.
    private static boolean isLimit(int ad, String countPerMin) {
        // Both parts of "N/M" must be integers. Otherwise this method throws instead of answering.
        String[] parts = countPerMin.split("/");
        // elapsedRealtime keeps running through sleep and ignores changes to the wall clock, so
        // neither moves a window.
        long now = SystemClock.elapsedRealtime();
        // A window opens at the first call after the last one ended, not on a fixed grid.
        // windowEnd starts at 0, so the very first call always opens one.
        if (now >= windowEnd[ad]) {
            // For example, "10/1" gives a window of 1 * 60000 = 60000 ms.
            windowEnd[ad] = now + Long.parseLong(parts[1].trim()) * 60000;
            shown[ad] = 0;
        }
        // An N of 0 blocks every call.
        if (shown[ad] >= Integer.parseInt(parts[0].trim())) {
            return true;
        }
        // Only calls answered false are counted, so a blocked call uses up nothing.
        shown[ad]++;
        return false;
    }

    /**
     * The splash interstitial's daily cap of startIntersProbability: true once today's count has
     * reached it, else counts one and answers false.
     */
    public static boolean isAutoIntersLimit(Context context) {
        // Days are compared as yyyyMMdd strings in the default time zone, so the count resets at
        // local midnight.
        DateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Date today = new Date();
        Integer count = LocalDataSource.getAutoIntersCount();
        // With a null count the || skips reading the stored date, so that date is only read once a
        // count exists.
        if (count == null || !day.format(today).equals(day.format(LocalDataSource.getAutoIntersDate()))) {
            count = 0;
            LocalDataSource.setAutoIntersDate(today);
        }
        // The current cap is stored on every call, including calls that are blocked.
        LocalDataSource.setAutoIntersLimit(startIntersProbability);
        // At the cap the count is not raised, so after four calls with a cap of 2 the stored count
        // is still 2.
        if (count >= startIntersProbability) {
            return true;
        }
        LocalDataSource.setAutoIntersCount(count + 1);
        return false;
    }
}

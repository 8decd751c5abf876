// Stand-in for StartApp's StartAppSDK settings, not the real SDK. setTestAdsEnabled and
// enableReturnAds do nothing. setUserConsent keeps the consent in the SharedPreferences file
// "startapp_consent_stand_in": key <type> -> boolean granted, key <type> + "_time" -> long
// timestamp (for example "pas" and "pas_time").
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    private static final String PREFS_NAME = "startapp_consent_stand_in";

    private StartAppSDK() {
    }

    /**
     * Ignored here, while StartApp then serves test ads.
     */
    public static void setTestAdsEnabled(boolean enabled) {
    }

    public static void enableReturnAds(boolean enabled) {
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean granted) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(type, granted)
                .putLong(type + "_time", timestamp)
                .apply();
    }
}

// Stand-in for AppLovin's AppLovinPrivacySettings, not the real SDK. setHasUserConsent keeps the
// flag in the SharedPreferences file "applovin_privacy_stand_in" under the boolean key
// "has_user_consent", where a caller can read it back.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        context.getSharedPreferences("applovin_privacy_stand_in", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("has_user_consent", hasUserConsent)
                .apply();
    }
}

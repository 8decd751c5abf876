// Stand-in for AdMob's MobileAds, not the real SDK. Initialising does nothing; it hands out
// rewarded video ad stand-ins.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * Does nothing here; the real call starts the SDK.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}

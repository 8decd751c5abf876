// Stand-in for Unity Ads' UnityAds entry point, not the real SDK. initialize does nothing; the
// nested enums are the finish states and error kinds the listeners receive.
package com.unity3d.ads;

import android.content.Context;

public final class UnityAds {

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INTERNAL_ERROR
    }

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, boolean enablePerPlacementLoad) {
    }
}

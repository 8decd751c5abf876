// Stand-in for Unity's UnityMonetization, not the real SDK; it shows no ad.
// initialize with a non-empty game id reports later on the main looper
// onPlacementContentReady("inters", a non-rewarded ShowAdPlacementContent) and then
// onPlacementContentReady("rewardedVideo", a rewarded one). From then on getPlacementContent
// returns that content and isReady is true until the content is shown. An empty game id reports
// onUnityServicesError(INIT_SANITY_CHECK_FAIL, message) instead.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashMap;
import java.util.Map;

public final class UnityMonetization {

    public enum PlacementContentState {
        READY,
        NOT_AVAILABLE
    }

    private static final Map<String, PlacementContent> contents = new HashMap<>();

    private UnityMonetization() {
    }

    public static void initialize(Activity activity, final String gameId,
                                  final IUnityMonetizationListener listener, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (gameId == null || gameId.isEmpty()) {
                    listener.onUnityServicesError(UnityServices.UnityServicesError.INIT_SANITY_CHECK_FAIL,
                            "Stand-in: the game id is empty");
                    return;
                }
                // These placement ids are fixed here, while Unity reports the placements set up
                // for the game id.
                ShowAdPlacementContent inters = new ShowAdPlacementContent("inters", false);
                ShowAdPlacementContent rewarded = new ShowAdPlacementContent("rewardedVideo", true);
                contents.put("inters", inters);
                contents.put("rewardedVideo", rewarded);
                listener.onPlacementContentReady("inters", inters);
                listener.onPlacementContentReady("rewardedVideo", rewarded);
            }
        });
    }

    public static boolean isReady(String placementId) {
        PlacementContent content = contents.get(placementId);
        return content != null && content.isReady();
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return contents.get(placementId);
    }
}

// Stand-in for Unity's ShowAdPlacementContent, not the real SDK; it shows no ad.
// show() of ready content reports later on the main looper onAdStarted(placementId) and then
// onAdFinished(placementId, COMPLETED) (a shown ad counts as watched to the end); the content is
// no longer ready afterwards. Content that was already shown reports onAdFinished(ERROR).
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {

    private final boolean rewarded;

    public ShowAdPlacementContent(String placementId, boolean rewarded) {
        super(placementId);
        this.rewarded = rewarded;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void show(Activity activity, final IShowAdListener listener) {
        final boolean wasReady = isReady();
        markShown();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!wasReady) {
                    listener.onAdFinished(placementId, UnityAds.FinishState.ERROR);
                    return;
                }
                listener.onAdStarted(placementId);
                listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
            }
        });
    }
}

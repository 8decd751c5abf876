// Stand-in for Unity's IShowAdListener, not the real SDK. ShowAdPlacementContent.show reports the
// start and the finish of the ad here.
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public interface IShowAdListener {
    void onAdStarted(String placementId);

    void onAdFinished(String placementId, UnityAds.FinishState finishState);
}

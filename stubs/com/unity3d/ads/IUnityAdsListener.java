// Stand-in for Unity Ads' IUnityAdsListener, not the real SDK. Nothing in the stand-ins calls it;
// it is the interface an activity implements to hear about Unity ads.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}

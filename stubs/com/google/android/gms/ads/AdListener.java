// Stand-in for AdMob's AdListener, not the real SDK. A base class whose methods do nothing;
// the one exception is onAdFailedToLoad(LoadAdError), which by default forwards the error code to
// onAdFailedToLoad(int), so a subclass hears a failure through either overload.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        onAdFailedToLoad(adError.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}

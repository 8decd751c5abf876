// Stand-in for StartApp's VideoListener, not the real SDK. StartAppAd calls onVideoCompleted when
// a rewarded video it loaded is shown (a shown video counts as watched to the end).
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}

// Stand-in for AppLovin's AppLovinAdDisplayListener, not the real SDK. Hears an ad being shown
// and hidden.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {

    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}

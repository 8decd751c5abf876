// Stand-in for AppLovin's AppLovinAdLoadListener, not the real SDK. Hears the result of a load.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}

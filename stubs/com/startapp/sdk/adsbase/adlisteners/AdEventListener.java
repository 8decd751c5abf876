// Stand-in for StartApp's AdEventListener, not the real SDK. StartAppAd reports the result of a
// load here: onReceiveAd on success, onFailedToReceiveAd on failure.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}

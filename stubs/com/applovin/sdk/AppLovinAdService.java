// Stand-in for AppLovin's ad service, not the real SDK. loadNextAd always succeeds: it reports
// adReceived with a new ad later on the main looper.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    AppLovinAdService() {
    }

    /**
     * Always reports adReceived with no network request; the real service can report
     * failedToReceiveAd.
     */
    public void loadNextAd(AppLovinAdSize adSize, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.adReceived(new AppLovinAd());
                }
            }
        });
    }
}

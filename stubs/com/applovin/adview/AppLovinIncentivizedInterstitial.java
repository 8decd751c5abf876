// Stand-in for AppLovin's AppLovinIncentivizedInterstitial, not the real SDK. preload always
// succeeds: it reports adReceived later on the main looper. show() after a preload counts as
// watched to the end and reports adDisplayed and then adHidden to the given display listener,
// each posted on the main looper. The reward and playback listeners are typed Object because the
// app only passes null for them.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinIncentivizedInterstitial {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AppLovinAd loadedAd;

    private AppLovinIncentivizedInterstitial() {
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(final AppLovinAdLoadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadedAd = new AppLovinAd();
                if (listener != null) {
                    listener.adReceived(loadedAd);
                }
            }
        });
    }

    public void show(Context context, Object rewardListener, Object videoPlaybackListener,
                     final AppLovinAdDisplayListener displayListener) {
        final AppLovinAd ad = loadedAd;
        if (ad == null) {
            return;
        }
        loadedAd = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (displayListener != null) {
                    displayListener.adDisplayed(ad);
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (displayListener != null) {
                    displayListener.adHidden(ad);
                }
            }
        });
    }
}

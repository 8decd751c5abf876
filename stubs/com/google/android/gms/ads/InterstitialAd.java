// Stand-in for AdMob's InterstitialAd, not the real SDK. A load reports later on the main looper:
// onAdLoaded when the ad unit id is non-empty, else onAdFailedToLoad(LoadAdError). isLoaded() is
// true from a successful load until show(), which reports onAdOpened and then onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Any non-empty ad unit id loads with no network request; the real ad can fail on a valid id.
     */
    public void loadAd(AdRequest request) {
        final boolean hasId = adUnitId != null && !adUnitId.isEmpty();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = hasId;
                if (listener == null) {
                    return;
                }
                if (hasId) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(new LoadAdError(1, "Stand-in: the ad unit id is empty"));
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opened and closed are both posted at once, while the real ad stays on screen until
     * dismissed.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdOpened();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}

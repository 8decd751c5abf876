// Stand-in for Audience Network's InterstitialAd, not the real SDK. The listener comes only with
// the config given to loadAd (buildLoadAdConfig().withAdListener(l).build()). A load reports later
// on the main looper: onAdLoaded when the placement id is non-empty, else onError. isAdLoaded() is
// true from a successful load until show(), which reports onInterstitialDisplayed and then
// onInterstitialDismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Whether a load succeeds depends here only on whether the placement id is non-empty, and no
 * request is sent, whereas the real SDK fetches an ad over the network; show() draws nothing on
 * screen and never calls onLoggingImpression or onAdClicked.
 */
public class InterstitialAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        final InterstitialAdListener target = listener;
        final boolean hasId = placementId != null && !placementId.isEmpty();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = hasId;
                if (target == null) {
                    return;
                }
                if (hasId) {
                    target.onAdLoaded(InterstitialAd.this);
                } else {
                    target.onError(InterstitialAd.this, new AdError(1001, "Stand-in: the placement id is empty"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Returns nothing here, while the real SDK's show() returns a boolean.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final InterstitialAdListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onInterstitialDisplayed(InterstitialAd.this);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }

    public static class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {

        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}

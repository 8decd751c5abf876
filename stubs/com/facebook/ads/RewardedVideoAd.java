// Stand-in for Audience Network's RewardedVideoAd, not the real SDK. The listener comes only with
// the config given to loadAd (buildLoadAdConfig().withAdListener(l).build()). A load reports later
// on the main looper: onAdLoaded when the placement id is non-empty, else onError. show() after a
// successful load counts as watched to the end: it reports onRewardedVideoCompleted and then
// onRewardedVideoClosed (no impression is logged).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    /**
     * No network request: any non-empty placement id loads, while the real ad can fail on a valid
     * id.
     */
    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        final RewardedVideoAdListener target = listener;
        final boolean hasId = placementId != null && !placementId.isEmpty();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = hasId;
                if (target == null) {
                    return;
                }
                if (hasId) {
                    target.onAdLoaded(RewardedVideoAd.this);
                } else {
                    target.onError(RewardedVideoAd.this, new AdError(1001, "Stand-in: the placement id is empty"));
                }
            }
        });
    }

    /**
     * Completed and closed come at once, with no video played, while the real ad reports
     * completion only after playback.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final RewardedVideoAdListener target = listener;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onRewardedVideoCompleted();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onRewardedVideoClosed();
            }
        });
    }

    public static class RewardedVideoAdLoadConfigBuilder {

        private RewardedVideoAdListener listener;

        RewardedVideoAdLoadConfigBuilder() {
        }

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static class RewardedVideoLoadAdConfig {

        private final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}

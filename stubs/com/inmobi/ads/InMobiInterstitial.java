// Stand-in for InMobi's InMobiInterstitial (used for interstitials and rewarded ads), not the
// real SDK; it shows no ad.
// load() reports later on the main looper onAdLoadSucceeded(this, meta info with bid 0.0) when
// the placement id is above 0, else onAdLoadFailed(this, status). isReady() is true from a
// successful load until show(). show() of a ready ad reports, posted and in this order,
// onAdWillDisplay, onAdDisplayed, onRewardsUnlocked (a shown ad counts as watched to the end)
// and onAdDismissed; show() of an ad that is not ready reports onAdDisplayFailed.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.HashMap;

public class InMobiInterstitial {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        final boolean success = placementId > 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = success;
                if (success) {
                    listener.onAdLoadSucceeded(InMobiInterstitial.this, new AdMetaInfo(0.0));
                } else {
                    listener.onAdLoadFailed(InMobiInterstitial.this,
                            new InMobiAdRequestStatus("Stand-in: the placement id is not above 0"));
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        final boolean wasReady = ready;
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!wasReady) {
                    listener.onAdDisplayFailed(InMobiInterstitial.this);
                    return;
                }
                listener.onAdWillDisplay(InMobiInterstitial.this);
                listener.onAdDisplayed(InMobiInterstitial.this, new AdMetaInfo(0.0));
                // Rewards unlock for every shown ad here, while InMobi unlocks them only for
                // rewarded placements.
                listener.onRewardsUnlocked(InMobiInterstitial.this, new HashMap<Object, Object>());
                listener.onAdDismissed(InMobiInterstitial.this);
            }
        });
    }
}

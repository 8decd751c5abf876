// Stand-in for InMobi's InMobiBanner, not the real SDK. An empty view that shows nothing.
// load() reports later on the main looper onAdLoadSucceeded(this) when the placement id is above
// 0, else onAdLoadFailed(this, status).
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.inmobi.ads.listeners.BannerAdEventListener;

public class InMobiBanner extends View {

    private final long placementId;
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        final BannerAdEventListener target = listener;
        // The placement id alone decides the result here, while InMobi requests an ad over the
        // network.
        final boolean success = placementId > 0;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (success) {
                    target.onAdLoadSucceeded(InMobiBanner.this);
                } else {
                    target.onAdLoadFailed(InMobiBanner.this,
                            new InMobiAdRequestStatus("Stand-in: the placement id is not above 0"));
                }
            }
        });
    }
}

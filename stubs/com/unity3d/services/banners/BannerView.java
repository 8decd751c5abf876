// Stand-in for Unity's BannerView, not the real SDK. An empty view of the given height that shows nothing.
// load() reports later on the main looper onBannerLoaded(this) to the listener when the placement
// id is non-empty, else onBannerFailedToLoad(this, error).
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerAdView);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        final IListener target = listener;
        final boolean success = placementId != null && !placementId.isEmpty();
        // The placement id alone decides the result here, while Unity requests an ad over the
        // network.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (success) {
                    target.onBannerLoaded(BannerView.this);
                } else {
                    target.onBannerFailedToLoad(BannerView.this,
                            new BannerErrorInfo("Stand-in: the placement id is empty"));
                }
            }
        });
    }
}

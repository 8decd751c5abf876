// Stand-in for AdMob's banner AdView, not the real SDK. An empty view, 50dp high, that shows
// nothing; loading it has no effect, since the app gives it no listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
        setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Loads nothing here; the real AdView requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}

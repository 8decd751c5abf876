// Stand-in for Audience Network's banner AdView, not the real SDK. A plain view, 50dp high, that shows
// nothing; loading it has no effect, since the app gives it no listener.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Loads nothing here; the real AdView requests a banner.
     */
    public void loadAd() {
    }
}

// Stand-in for AppLovin's banner AppLovinAdView, not the real SDK. A plain view, 50dp high, that shows
// nothing; loading it has no effect, since the app gives it no listener.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {

    public AppLovinAdView(AppLovinAdSize adSize, Context context) {
        super(context);
        setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
    }

    public void loadNextAd() {
    }
}

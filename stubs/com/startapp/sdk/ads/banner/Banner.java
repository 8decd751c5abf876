// Stand-in for StartApp's Banner view, not the real SDK. It is an empty view, 50dp high, that shows nothing
// and loads nothing.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Activity activity) {
        super(activity);
        setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
    }
}

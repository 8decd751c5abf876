package com.pelvitec.sport.squad_21.components;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity whose layout has R.id.llBanner for the banner.
 */
public class BaseActivity extends AppCompatActivity {

    // Fills R.id.llBanner by Constants.bannerType, the same way as BaseFragment.setupBanner().
    public void setupBanner() {
        // The decor view is the root of the whole window, so llBanner is found wherever the layout
        // puts it.
        BaseFragment.setupBanner(this, getWindow().getDecorView());
    }
}

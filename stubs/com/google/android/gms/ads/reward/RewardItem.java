// Stand-in for AdMob's RewardItem, not the real SDK. The reward handed to onRewarded; it carries
// nothing, as the app reads nothing from it.
package com.google.android.gms.ads.reward;

public class RewardItem {

    RewardItem() {
    }
}

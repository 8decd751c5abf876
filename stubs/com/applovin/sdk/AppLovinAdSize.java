// Stand-in for AppLovin's AppLovinAdSize, not the real SDK. Only the sizes the app names.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL,
    BANNER
}

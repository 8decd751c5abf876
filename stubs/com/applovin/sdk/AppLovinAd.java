// Stand-in for AppLovin's AppLovinAd, not the real SDK. An ad handed to listeners; it carries
// nothing, as the app only passes it on.
package com.applovin.sdk;

public class AppLovinAd {
}

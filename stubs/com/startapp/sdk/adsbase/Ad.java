// Stand-in for StartApp's Ad type, not the real SDK. It is only the type that the load
// listener receives; StartAppAd passes itself.
package com.startapp.sdk.adsbase;

public class Ad {
}

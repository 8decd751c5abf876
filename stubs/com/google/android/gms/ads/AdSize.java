// Stand-in for AdMob's AdSize, not the real SDK. Only the size the app names.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}

// Stand-in for Audience Network's AdSize, not the real SDK. Only the size the app names.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}

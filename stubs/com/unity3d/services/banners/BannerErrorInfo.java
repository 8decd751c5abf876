// Stand-in for Unity's BannerErrorInfo, not the real SDK. Carries the reason a banner failed to
// load.
package com.unity3d.services.banners;

public class BannerErrorInfo {

    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

// Stand-in for AppLovin's AppLovinSdkSettings, not the real SDK. Its setters do nothing.
package com.applovin.sdk;

import java.util.List;

public class AppLovinSdkSettings {

    /**
     * Ignored here, unlike the real settings.
     */
    public void setVerboseLogging(boolean verboseLogging) {
    }

    public void setTestDeviceAdvertisingIds(List<String> advertisingIds) {
    }
}

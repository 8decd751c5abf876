// Stand-in for InMobi's SdkInitializationListener, not the real SDK. InMobiSdk.init reports here;
// a null error means success.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}

// Stand-in for AdMob's AdRequest, not the real SDK. An empty request; the builder accepts test
// device ids and ignores them.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Ignored here; the real builder marks the device for test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the consent library's DebugGeography, not the real SDK. Only the value the app uses.
package com.google.ads.consent;

public enum DebugGeography {
    DEBUG_GEOGRAPHY_EEA
}

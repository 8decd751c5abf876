// Stand-in for the consent library's ConsentStatus, not the real SDK. The user's ad consent choice.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}

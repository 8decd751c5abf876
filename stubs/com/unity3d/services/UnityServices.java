// Stand-in for Unity's UnityServices, not the real SDK. It only holds the error kind that
// UnityMonetization reports when it cannot start.
package com.unity3d.services;

public final class UnityServices {

    public enum UnityServicesError {
        INIT_SANITY_CHECK_FAIL
    }

    private UnityServices() {
    }
}

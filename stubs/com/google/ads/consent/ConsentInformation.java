// Stand-in for the consent library's ConsentInformation, not the real SDK. It keeps the consent
// status in the SharedPreferences file "consent_stand_in" under the key "consent_status" (the
// enum's name); the status is UNKNOWN until a choice is stored, and reset()
// forgets it. requestConsentInfoUpdate reports the stored status later on the main looper.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static final String PREFS_NAME = "consent_stand_in";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences prefs;
    private DebugGeography debugGeography;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Stored but unused here; the real setting changes the geography the update reports.
     */
    public void setDebugGeography(DebugGeography debugGeography) {
        this.debugGeography = debugGeography;
    }

    /**
     * Never fails and never contacts a server, unlike the real update, which can report
     * onFailedToUpdateConsentInfo.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConsentInfoUpdated(getStoredStatus());
                }
            }
        });
    }

    public void reset() {
        prefs.edit().remove(KEY_STATUS).apply();
    }

    // Used by ConsentForm to record the user's choice.
    void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString(KEY_STATUS, status.name()).apply();
    }

    private ConsentStatus getStoredStatus() {
        return ConsentStatus.valueOf(prefs.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }
}

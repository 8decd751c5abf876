/*
 * Runs the Google consent flow for ads. initialise() requests the consent status for
 * Constants.admobPublisherId; only an UNKNOWN status leads to displayConsentForm(), which builds a
 * form offering personalized and non-personalized ads and loads it asynchronously. The form is
 * shown from its loaded callback, and the choice made when it closes is passed to the StartApp and
 * AppLovin SDKs. An ad-free preference opens MARKET_URL_PAID_VERSION instead.
 */
package com.pelvitec.sport.squad_21;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.net.MalformedURLException;
import java.net.URL;

public class GdprHelper
{
    /**
     * Parsed as a Uri for the ACTION_VIEW intent sent when the user prefers no ads.
     */
    private static final String MARKET_URL_PAID_VERSION = "#";

    /**
     * An Activity is held because the form builder and startActivity both run against it.
     */
    private final Activity context;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;

    public GdprHelper(Activity context)
    {
        this.context = context;
    }

    public void initialise()
    {
        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(new String[]{Constants.admobPublisherId}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.e("onConsentInfoUpdated: ","asdasdasdadadd");
                // Any other status returned here leads to no form and no consent call to the other
                // SDKs.
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    displayConsentForm();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // A failed update is only logged; no form is shown and no consent is passed on.
                Log.e("onFailedToUpdateConsentInfo","asdasdasdadadd");
            }
        });
    }

    public void resetConsent()
    {
        ConsentInformation.getInstance(context).reset();
    }

    private void displayConsentForm()
    {
        // The field is assigned before load() so onConsentFormLoaded can call show() on it.
        consentForm = new ConsentForm.Builder(context, getPrivacyUrl())
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // PERSONALIZED passes true and NON_PERSONALIZED passes false to both SDKs;
                        // StartApp also receives the current time in milliseconds. Other statuses
                        // set nothing.
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), true);
                            AppLovinPrivacySettings.setHasUserConsent(true, context);
                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), false);
                            AppLovinPrivacySettings.setHasUserConsent(false, context);
                        } else if (userPrefersAdFree) {
                            redirectToPaidVersion();
                        }
                    }


                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.e("onConsentFormError: ",errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // Loading is asynchronous; the form appears only once onConsentFormLoaded runs.
        consentForm.load();
    }

    private URL getPrivacyUrl()
    {
        // Returns null when Constants.gdprUrl is not a well-formed URL; the exception is only
        // printed.
        URL url = null;
        try {
            url = new URL(Constants.gdprUrl);
        }
        catch(MalformedURLException e) {
            e.printStackTrace();
        }

        return url;
    }

    private void redirectToPaidVersion()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL_PAID_VERSION));
        context.startActivity(intent);
    }
}

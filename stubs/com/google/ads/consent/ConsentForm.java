// Stand-in for the consent library's ConsentForm, not the real SDK. load() reports
// onConsentFormLoaded later on the main looper. show() opens a plain AlertDialog (the context must
// be an Activity) that cannot be cancelled; its "Personalized ads" and "Non-personalized ads"
// buttons store that status through ConsentInformation and report onConsentFormClosed(status,
// false). The app always asks for both options, so both buttons are always shown.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {

    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
    }

    /**
     * Always reports loaded; the real form is fetched and can fail through onConsentFormError.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConsentFormLoaded();
                }
            }
        });
    }

    public void show() {
        String message = "This app shows ads. Which kind of ads may it show you?";
        if (privacyUrl != null) {
            message += "\n\nPrivacy policy: " + privacyUrl;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Personalized ads", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        choose(ConsentStatus.PERSONALIZED);
                    }
                })
                .setNegativeButton("Non-personalized ads", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        choose(ConsentStatus.NON_PERSONALIZED);
                    }
                })
                .show();
        if (listener != null) {
            listener.onConsentFormOpened();
        }
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.getInstance(context).setConsentStatus(status);
        if (listener != null) {
            listener.onConsentFormClosed(status, false);
        }
    }

    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Both option methods are ignored, while the real builder shows only the options asked
         * for.
         */
        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}

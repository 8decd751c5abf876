// Stand-in for InMobi's InMobiSdk, not the real SDK. init does nothing except report success,
// onInitializationComplete(null), later on the main looper.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class InMobiSdk {

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, JSONObject consent,
                            final SdkInitializationListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Reports success for any account id, unlike InMobi.
                listener.onInitializationComplete(null);
            }
        });
    }
}

// Stand-in for StartApp's StartAppAd, not the real SDK; it shows no ad.
// init remembers the app id (static); showSplash and disableSplash do nothing.
// loadAd reports later on the main looper: onReceiveAd when the app id given to init was
// non-empty, else onFailedToReceiveAd. isReady() is true from a successful load until showAd().
// showAd() of an ad loaded in AdMode.REWARDED_VIDEO tells the VideoListener onVideoCompleted
// (posted); other ads have no show callbacks.
// onBackPressed (the exit ad) shows a Toast with the text "StartApp exit ad (stand-in)".
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {

    private static String appId = "";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private VideoListener videoListener;
    private AdMode loadedMode;
    private boolean ready;

    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void init(Context context, String devId, String appId) {
        StartAppAd.appId = appId == null ? "" : appId;
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        loadAd(AdMode.AUTOMATIC, listener);
    }

    public void loadAd(final AdMode mode, final AdEventListener listener) {
        // The app id alone decides the result here, while StartApp fetches an ad over the network.
        final boolean success = !appId.isEmpty();
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = success;
                loadedMode = success ? mode : null;
                if (success) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        if (loadedMode == AdMode.REWARDED_VIDEO && videoListener != null) {
            final VideoListener target = videoListener;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    target.onVideoCompleted();
                }
            });
        }
    }

    public void onBackPressed() {
        Toast.makeText(context, "StartApp exit ad (stand-in)", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runs the launch screen: it loads the ad settings, fills a progress bar from 0 to 100%,
 * optionally shows a splash interstitial, and then opens MainActivity exactly once. Unless
 * constant settings are used, fetchData downloads the settings on a background thread and copies
 * them into Constants and LocalDataSource; onPostExecute then either goes straight home or calls
 * initiateInters, which loads one interstitial from the network chosen by
 * Constants.startIntersType. Three flags coordinate the callbacks: isFetched (settings ready),
 * isEnableNewScreen (progress finished) and isAdsFailed. Every load callback, the timer and
 * onResume call showInters or intentToHome, and the toHome flag keeps the navigation to a single
 * MainActivity launch.
 */
package com.pelvitec.sport.squad_21;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.orhanobut.hawk.Hawk;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.pelvitec.sport.squad_21.localData.LocalDataSource;
import com.pelvitec.sport.squad_21.model.HttpHandler;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.unity3d.services.monetization.placementcontent.purchasing.PromoAdPlacementContent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    TextView textView;
    private Timer timer;
    /**
     * Progress counter, advanced by one on each 10 ms timer tick from 0 up to 100, so the bar
     * fills in about one second (100 ticks × 10 ms).
     */
    private int i = 0;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Set once the settings are usable, either from the server parse or from the constant branch
     * in onCreate; showInters and onResume do nothing useful until it is true.
     */
    private boolean isFetched = false;
    /**
     * Becomes true when the progress bar reaches 100% (or when onResume chooses to show the ad);
     * ad load callbacks check it so that a fast ad waits for the loading animation to finish.
     */
    private boolean isEnableNewScreen = false;
    /**
     * One-shot guard for intentToHome, so only the first of the many callbacks that try to leave
     * the splash actually starts MainActivity.
     */
    private Boolean toHome = true;
    /**
     * Result of Constants.isAutoIntersLimit, computed during the fetch; when true, showInters
     * skips the ad and goes home.
     */
    private Boolean isLimit = false;
    /**
     * Set by any load failure listener; a later showInters call sees it and goes home instead of
     * waiting for an ad that will not arrive.
     */
    private Boolean isAdsFailed = false;
    private StartAppAd saInterstiatialAd;
    private AppLovinAd appLovinAd;
    private AppLovinInterstitialAdDialog lovinIntersAd;
    private InterstitialAd fanInterstitialAd;
    private InMobiInterstitial mMobiInterstitialAd;
    private InterstitialAdListener fanIntersListerner;
    private IShowAdListener unityIntersListener;
    /**
     * True when the StartApp splash is being shown instead of the progress bar; initiateInters
     * returns early while it is set.
     */
    private Boolean requestSplashAds = false;
    private AppLovinIncentivizedInterstitial lovinReward;

    String TAG = "taggg1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Hawk.init(this).build();

        // With server settings the fetch runs asynchronously and isFetched is set at its end; with
        // constant settings the interstitial starts loading immediately and the activity is
        // treated as fetched right away.
        if (!Constants.useConstantJava) {
            new fetchData().execute();
        } else {
            initiateInters();
            isFetched = true;
        }

        try {
            this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.putString("com.google.android.gms.ads.APPLICATION_ID", "ca-app-pub-0000000000000000~0000000000");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The splash flag is read from LocalDataSource, which fetchData writes with setSplashAds,
        // so this check sees a value saved by an earlier completed fetch, not necessarily the
        // fetch just started. In this branch no timer runs, so leaving the splash depends on
        // onResume.
        if (!LocalDataSource.getStartappId().equals("") && LocalDataSource.getSplashAds()) {
            findViewById(R.id.blankView).setVisibility(View.VISIBLE);
            StartAppAd.init(this, LocalDataSource.getStartappDevid(), LocalDataSource.getStartappId());
            StartAppSDK.setTestAdsEnabled(false);
            // Set after the constant branch above, so it only stops initiateInters calls made
            // after this point, such as the one from fetchData.onPostExecute.
            requestSplashAds = true;
            StartAppAd.showSplash(this, savedInstanceState);
        } else {

            // initialize objects for Load bar progress upto 100%
            progressBar = findViewById(R.id.progressBar);
            progressBar.setProgress(0);
            progressBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            textView = findViewById(R.id.textView);
            textView.setText("");

            //initialize timer task and start loading
            timer = new Timer();
            // Runs every 10 ms starting at once. For i below 100 it shows i% and advances the bar.
            // At i == 100 it stops itself, asks showInters to run on the UI thread, and marks the
            // loading as finished.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (i < 100) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textView.setText(String.valueOf(i) + "%");
                            }
                        });
                        progressBar.setProgress(i);
                        i += 1;
                    } else {
                        // Cancelling here keeps the 100% branch from repeating on later ticks.
                        // showInters is only posted if the settings have already arrived;
                        // otherwise onPostExecute handles navigation when the fetch ends.
                        timer.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFetched) {
                                    showInters();
                                }
                            }
                        });
                        isEnableNewScreen = true;
                    }
                }
            }, 0, 10);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Three cases. After the bar is done (for example when returning from a displayed
        // interstitial), go home. If the bar is not done but splash ads are enabled, end the
        // loading early and try to show the ad. Otherwise go home as soon as the settings are
        // ready. Before the fetch completes nothing happens here.
        if (isFetched && isEnableNewScreen) {
            findViewById(R.id.blankView).setVisibility(View.VISIBLE);
            intentToHome();
        } else if (isFetched && LocalDataSource.getSplashAds()) {
            isEnableNewScreen = true;
            showInters();
        } else if (isFetched)
            intentToHome();
    }

    /**
     * Called from many places; the first call clears toHome, so any later calls are no-ops and
     * MainActivity is launched once. finish() removes the splash from the back stack.
     */
    private void intentToHome() {
        if (toHome) {
            toHome = false;
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
            finish();
        }
    }

    // fetch data from server having postJson
    private class fetchData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String url = Constants.settingsUrl;

            // A null response is treated like a network failure: a non-cancelable dialog is shown
            // whose OK button ends the whole task, and isFetched stays false, so onPostExecute
            // returns early.
            String jsonStr = sh.makeServiceCall(url);
            if (jsonStr != null) {
                try {
                    // Every key is read with a getter that throws JSONException when the key is
                    // missing or has the wrong type, so a single absent field sends the whole
                    // parse to the catch block. Fields assigned before the failing key keep their
                    // new values.
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Always true on this path, because onCreate only starts fetchData when
                    // useConstantJava is false.
                    if (!Constants.useConstantJava) {
                        Constants.gdprUrl = jsonObj.getString("gdprUrl");
                        Constants.numberOfClickForAds = jsonObj.getInt("numberOfClickForAds");
                        Constants.intersAdsID = jsonObj.getString("intersAdsID");
                        Constants.rewardAdsID = jsonObj.getString("rewardAdsID");
                        Constants.admobAppId = jsonObj.getString("admobAppId");
                        Constants.startAppId = jsonObj.getString("startAppId");
                        Constants.startAppDevid = jsonObj.getString("startAppDevid");
                        Constants.splashAds = jsonObj.getBoolean("splashAds");
                        Constants.admobPublisherId = jsonObj.getString("admobPublisherId");
                        Constants.bannerID = jsonObj.getString("bannerID");
                        Constants.bannerCountPerMin = jsonObj.getString("bannerCountPerMin");
                        Constants.intersCountPerMin = jsonObj.getString("intersCountPerMin");
                        Constants.rewardCountPerMin = jsonObj.getString("rewardCountPerMin");
                        Constants.fanBannerID = jsonObj.getString("fanBannerID");
                        Constants.fanIntersID = jsonObj.getString("fanIntersID");
                        Constants.fanRewardedID = jsonObj.getString("fanRewardID");
                        Constants.bannerType = jsonObj.getInt("bannerType");
                        Constants.intersType = jsonObj.getInt("intersType");
                        Constants.rewardType = jsonObj.getInt("rewardType");
                        Constants.startIntersType = jsonObj.getInt("startIntersType");
                        Constants.unityId = jsonObj.getString("unityId");
                        Constants.startIntersProbability = jsonObj.getInt("startIntersProbability");
                        // The server sends seconds; stored in milliseconds, so a value of 5
                        // becomes 5000.
                        Constants.loadingCancelTime = jsonObj.getInt("loadingCancelTime") * 1000;
                        Constants.autoIntersAdmob = jsonObj.getString("autoIntersAdmob");
                        Constants.autoIntersFAN = jsonObj.getString("autoIntersFAN");
                        Constants.nativeAdsID = jsonObj.getString("nativeAdsID");
                        Constants.nativeType = jsonObj.getInt("nativeType");
                        Constants.inMobiAccountId = jsonObj.getString("inMobiAccountId");
                        Constants.exitAds = jsonObj.getInt("exitAds");
                        String temp;
                        // An empty string leaves the current Constants value in place; otherwise
                        // the text is parsed as a long ID.
                        if (!(temp = jsonObj.getString("inMobiBannerId")).equals(""))
                            Constants.inMobiBannerId = Long.parseLong(temp);
                        if (!(temp = jsonObj.getString("inMobiIntersId")).equals(""))
                            Constants.inMobiIntersId = Long.parseLong(temp);
                        if (!(temp = jsonObj.getString("inMobiRewardId")).equals(""))
                            Constants.inMobiRewardId = Long.parseLong(temp);
                        if (!(temp = jsonObj.getString("inMobiNativeId")).equals(""))
                            Constants.inMobiNativeId = Long.parseLong(temp);
                        if (!(temp = jsonObj.getString("inMobiAutoIntersId")).equals(""))
                            Constants.inMobiAutoIntersId = Long.parseLong(temp);
                        UnityAds.initialize(SplashActivity.this, Constants.unityId, false, false);


                        // A type of 0 turns the matching frequency string into "0/1". isLimit is
                        // computed between these rewrites, after the banner and inters values but
                        // before the reward value is adjusted.
                        if (Constants.bannerType == 0) {
                            Constants.bannerCountPerMin = "0/1";
                        }
                        if (Constants.intersType == 0) {
                            Constants.intersCountPerMin = "0/1";
                        }
                        isLimit = Constants.isAutoIntersLimit(SplashActivity.this);
                        if (Constants.rewardType == 0) {
                            Constants.rewardCountPerMin = "0/1";
                        }
                    }
                    // The StartApp dev ID and splash flag are saved for the next launch's check in
                    // onCreate. isFetched is set last, so it is only true after a parse in which
                    // every key was read.
                    LocalDataSource.setStartappDevid(Constants.startAppDevid);
                    LocalDataSource.setSplashAds(Constants.splashAds);
                    isFetched = true;
                } catch (final JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "doInBackground: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialog.Builder(SplashActivity.this).setMessage(R.string.no_internet_dialog)
                                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                        finishAndRemoveTask();
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    });

                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(SplashActivity.this).setMessage(R.string.no_internet_dialog)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                    finishAndRemoveTask();
                                })
                                .setCancelable(false)
                                .show();
                    }
                });

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Runs on the UI thread. If the fetch failed, the exit dialog is already on screen and
            // nothing else should run.
            if (!isFetched)
                return;

            // If the bar has already finished and either the auto-interstitial limit is reached or
            // splash interstitials are off (type 0), go straight home. Otherwise start loading; if
            // the bar is still running, showInters at 100% handles the limit and type 0 cases.
            if ((isLimit && isEnableNewScreen) || (Constants.startIntersType == 0 && isEnableNewScreen)) {
                if (toHome)
                    intentToHome();
                toHome = false;

            } else {
                initiateInters();
            }
        }

    }

    // Start Showing Ads on Splash Screen.

    private void showInters() {
        // Decides between showing the loaded splash ad and going home. The early exits come first:
        // no settings yet, limit reached, the StartApp splash flag set but no StartApp ID stored,
        // or an earlier load failure. When the ad is not ready yet, nothing happens here; the
        // network's load listener calls this method again once isEnableNewScreen is true.
        if (!isFetched)
            return;
        if (isLimit && isFetched) {
            if (toHome)
                intentToHome();
            return;
        }
        if ((Constants.splashAds && LocalDataSource.getStartappId().equals("")) || isAdsFailed) {
            intentToHome();
            return;
        }

        // Types 0–6 select the network: 0 none, 1 AdMob, 2 StartApp, 3 AppLovin, 4 Unity, 5
        // Audience Network, 6 InMobi. Any other value does nothing, so no ad is shown and the user
        // is not navigated from here.
        switch (Constants.startIntersType) {
            case 0:
                intentToHome();
                break;

            case 1:
                // Posted to the UI thread because this method can be reached from SDK or timer
                // callbacks. MainActivity is started before the ad is shown, so the interstitial
                // appears over the newly opened screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd != null && mInterstitialAd.getAdUnitId() != null && mInterstitialAd.isLoaded()) {
                            intentToHome();
                            mInterstitialAd.show();
                        }
                    }
                });
                break;

            case 2:
                // Only shows the ad. Navigation happens later in onResume, whose first branch
                // sends the user home when the ad closes and the splash resumes with
                // isEnableNewScreen set.
                if (saInterstiatialAd != null && saInterstiatialAd.isReady()) {
                    saInterstiatialAd.showAd();
                }
                break;
            case 3:
                // appLovinAd is set only by the load listener in initiateInters, so a non-null
                // value means an ad was received. The ad is rendered and the app moves home at
                // once.
                if (appLovinAd != null) {
                    lovinIntersAd.showAndRender(appLovinAd);
                    intentToHome();
                }
                break;

            case 4:
                // The placement is expected to be named "inters". Promo and regular ad content are
                // shown through the same listener, and the app moves home right after show is
                // called.
                if (UnityMonetization.isReady("inters")) {
                    PlacementContent placementContent = UnityMonetization.getPlacementContent("inters");
                    if (placementContent instanceof PromoAdPlacementContent) {
                        PromoAdPlacementContent promoAd = (PromoAdPlacementContent) placementContent;
                        promoAd.show(this, unityIntersListener);
                    } else if (placementContent instanceof ShowAdPlacementContent) {
                        ShowAdPlacementContent showAd = (ShowAdPlacementContent) placementContent;
                        showAd.show(this, unityIntersListener);
                    }
                    intentToHome();
                }
                break;

            case 5:
                // As with StartApp and InMobi, only show is called here; the later onResume moves
                // the app on.
                if (fanInterstitialAd != null && fanInterstitialAd.isAdLoaded()) {
                    fanInterstitialAd.show();
                }
                break;

            case 6:
                if (mMobiInterstitialAd != null && mMobiInterstitialAd.isReady()) {
                    mMobiInterstitialAd.show();
                }
                break;
        }
    }

    // initializes the ad SDKs and loads the splash interstitial, unless the StartApp splash was requested
    protected void initiateInters() {
        // Stops the normal interstitial load when the StartApp splash is in charge of the launch
        // ad.
        if (requestSplashAds)
            return;

        // AdMob and Audience Network are initialized whatever the chosen type.
        MobileAds.initialize(this, Constants.admobAppId);
        AudienceNetworkAds.initialize(this);
        AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings();
        appLovinSdkSettings.setVerboseLogging(false);

        // For any type other than Unity, Unity Monetization is initialized with listeners that
        // ignore every event; type 4 initializes it below with a listener that drives the splash.
        if (Constants.startIntersType != 4) {
            UnityMonetization.initialize(this, Constants.unityId, new IUnityMonetizationListener() {
                @Override
                public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
                }

                @Override
                public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
                }

                @Override
                public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {

                }
            }, false);
        }

        // Each branch follows the same pattern. On load success, show the ad if the bar is
        // finished. On failure, set isAdsFailed and go home if the bar is finished. If the bar is
        // still running, the timer's call to showInters picks up either result.
        if (Constants.startIntersType == 2) {
            StartAppAd.init(this, Constants.startAppDevid, Constants.startAppId);
            StartAppSDK.setTestAdsEnabled(false);
            // The StartApp splash is disabled here, because this path uses a StartApp interstitial
            // instead.
            StartAppAd.disableSplash();
            saInterstiatialAd = new StartAppAd(this);
            saInterstiatialAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(Ad arg0) {
                    if (isEnableNewScreen)
                        showInters();
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    isAdsFailed = true;
                    if (isEnableNewScreen)
                        intentToHome();
                }
            });

        } else if (Constants.startIntersType == 1) {
            // The null check keeps a second initiateInters call from creating and loading another
            // AdMob interstitial.
            if (mInterstitialAd == null) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                mInterstitialAd.setAdUnitId(Constants.autoIntersAdmob);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (isEnableNewScreen)
                            showInters();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // Both failure overloads set isAdsFailed and show the error text or code
                        // in a toast before possibly going home.
                        Toast.makeText(SplashActivity.this, "load error " + adError.getMessage(), Toast.LENGTH_LONG).show();
                        isAdsFailed = true;
                        if (isEnableNewScreen)
                            intentToHome();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        isAdsFailed = true;
                        Toast.makeText(SplashActivity.this, "error id " + i, Toast.LENGTH_LONG).show();
                        if (isEnableNewScreen)
                            intentToHome();
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                });
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }

        } else if (Constants.startIntersType == 3) {
            // The display dialog is created before loading; the loaded ad is kept in appLovinAd so
            // that showInters can pass it to showAndRender.
            lovinIntersAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
            lovinIntersAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {

                }

                @Override
                public void adHidden(AppLovinAd ad) {
                }

            });

            // loadNextAd is asynchronous; failedToReceiveAd only receives an error code, and it is
            // not shown.
            AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    appLovinAd = ad;
                    if (isEnableNewScreen)
                        showInters();
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    isAdsFailed = true;
                    if (isEnableNewScreen)
                        intentToHome();
                }

            });

        } else if (Constants.startIntersType == 4) {
            // Only readiness of the "inters" placement triggers showInters; other placement IDs
            // are ignored.
            UnityMonetization.initialize(this, Constants.unityId, new IUnityMonetizationListener() {
                @Override
                public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
                    if (placementId.equals("inters"))
                        if (isEnableNewScreen)
                            showInters();
                }

                @Override
                public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {

                }

                @Override
                public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
                    isAdsFailed = true;
                    if (isEnableNewScreen)
                        intentToHome();
                }
            }, false);

        } else if (Constants.startIntersType == 5) {
            // The listener is kept in a field and attached through the load configuration; onError
            // covers load failures and shows the SDK message in a toast.
            fanInterstitialAd = new InterstitialAd(this, Constants.autoIntersFAN);
            fanIntersListerner = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    isAdsFailed = true;
                    Toast.makeText(SplashActivity.this, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                    Log.e("TAG", "onError: ");
                    if (isEnableNewScreen)
                        intentToHome();
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    if (isEnableNewScreen)
                        showInters();
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }

            };

            fanInterstitialAd.loadAd(fanInterstitialAd.buildLoadAdConfig().withAdListener(fanIntersListerner).build());
        } else if (Constants.startIntersType == 6) {
            // Consent data sent to InMobi marks GDPR as applying with consent available; a
            // JSONException here would only be printed, leaving the object partly filled.
            JSONObject consentObject = new JSONObject();
            try {
                consentObject.put("gdpr_consent_available", true);
                consentObject.put("gdpr", "1"); // GDPR Applies

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Initialization reports its result only through the log. The interstitial below is
            // created and loaded immediately afterward, without waiting for this callback.
            InMobiSdk.init(this, Constants.inMobiAccountId, consentObject, new SdkInitializationListener() {
                @Override
                public void onInitializationComplete(@Nullable Error error) {
                    if (null != error) {
                        Log.e("TAG", "InMobi Init failed -" + error.getMessage());
                    } else {
                        Log.d("TAG", "InMobi Init Successful");
                    }
                }
            });
            // Only load success and load failure affect navigation; the other callbacks just log.
            mMobiInterstitialAd = new InMobiInterstitial(this, Constants.inMobiAutoIntersId, new InterstitialAdEventListener() {
                @Override
                public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    if (isEnableNewScreen)
                        showInters();

                }

                @Override
                public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    isAdsFailed = true;
                    Log.e("TAG", "onError: ");
                    if (isEnableNewScreen)
                        intentToHome();
                }

                @Override
                public void onAdFetchSuccessful(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    Log.d(TAG, "onAdFetchSuccessful with bid " + adMetaInfo.getBid());
                }

                @Override
                public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                    Log.d(TAG, "onAdClicked " + map.size());
                }

                @Override
                public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                    Log.d(TAG, "onAdWillDisplay");
                }

                @Override
                public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    Log.d(TAG, "onAdDisplayed");
                }

                @Override
                public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                    Log.d(TAG, "onAdDisplayFailed");

                }

                @Override
                public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                    Log.d(TAG, "onAdDismissed");
                }

                @Override
                public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {
                    Log.d(TAG, "onUserWillLeaveApplication");
                }

                @Override
                public void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull Map<Object, Object> map) {
                    Log.d(TAG, "onRewardsUnlocked " + map);
                }

            });
            mMobiInterstitialAd.load();
        }

    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, always
     * 32 characters for the 16-byte digest.
     */
    public final static String md5(final String s) {
        try {
            //Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            //Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a negative byte into its unsigned value; for example,
                // byte 0x0A gives "a", which the loop pads to "0a", so each byte takes two
                // characters.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        // Reached only when the MD5 algorithm is unavailable; the caller then receives an empty
        // string instead of an exception.
        return "";
    }

}

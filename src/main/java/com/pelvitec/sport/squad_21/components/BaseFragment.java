/*
 * Shows rewarded ads, interstitials and banners from one of six ad networks, picked by
 * Constants.rewardType, Constants.intersType and Constants.bannerType, for fragments built on this
 * class. initiateReward or initiateInters builds the network's ad object and listener.
 * showRewardAds or showIntersAds then starts a load behind a blocking progress HUD, and the load
 * listener dismisses the HUD and shows the ad. A countdown started by showLoading sets cancelAds
 * when it runs out, and load callbacks that check that flag skip showing the ad. The end of each
 * ad flow reaches the caller through AdsCallBack.onAdsClosed, and the static setupBanner fills a
 * layout container with a banner of the configured type.
 */
package com.pelvitec.sport.squad_21.components;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.pelvitec.sport.squad_21.R;
import com.pelvitec.sport.squad_21.constants.Constants;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.unity3d.services.monetization.placementcontent.purchasing.PromoAdPlacementContent;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-fragment ad state: one ad object and listener per format for the configured network,
 * plus flags shared between the show calls and the asynchronous listeners. The listeners read
 * these fields, so each format's initiate method must run before its show method for the same type
 * value.
 */
public class BaseFragment extends Fragment {
    /**
     * Set by a completion or reward event of the current rewarded ad and cleared at each
     * showRewardAds call. The close listeners for types 1, 5 and 6 report to AdsCallBack only when
     * it is true; type 2 only sets it.
     */
    public boolean finishWatch = false;
    /**
     * Gates the rewarded branch of the Unity readiness listener in onViewCreated; the shown code
     * only clears it, after a completed Unity reward.
     */
    private boolean loadRewarded = false;
    /**
     * Set when a Unity interstitial is requested before its placement is ready, so the readiness
     * listener shows it later; cleared once that ad finishes.
     */
    private boolean loadInters = false;
    /**
     * True once the loading countdown ran out or the view was destroyed, and load callbacks that
     * check it skip showing the ad. showLoading and hideLoading both reset it to false.
     */
    private boolean cancelAds = false;
    private StartAppAd saRewardedVideoAd;
    private StartAppAd saInterstiatialAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.reward.RewardedVideoAd mRewardedVideoAd;
    /**
     * Stored only for the deferred Unity interstitial path; the other listeners capture the
     * callback passed to their initiate method instead.
     */
    private AdsCallBack adsCallBack;
    private IShowAdListener unityRewardListener;
    private IShowAdListener unityIntersListener;
    private AppLovinInterstitialAdDialog lovinIntersAd;
    private AppLovinIncentivizedInterstitial lovinReward;
    private AppLovinAdDisplayListener appLovinAdDisplayListener;
    private InterstitialAd fanInterstitialAd;
    private RewardedVideoAd fanRewardedVideoAd;
    private InterstitialAdListener fanIntersListerner;
    private RewardedVideoAdListener fanRewardedVideoAdListener;
    private InMobiInterstitial mMobiInterstitialAd;
    private InMobiInterstitial mobiReward;
    private static final String TAG = "taggggg";

    /**
     * Blocking spinner shared by showLoading and hideLoading; it is created in onViewCreated, so
     * both must run only after that.
     */
    private KProgressHUD kProgressHUD;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The user can't cancel it: the HUD goes away only through hideLoading, the countdown's
        // onFinish or onDestroyView.
        kProgressHUD = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel(getString(R.string.loading_ads))
                .setAnimationSpeed(2)
                .setDimAmount(0.6f);

        Log.e(TAG, "unityId: "+Constants.unityId);
        // Initializes the Unity monetization SDK only while neither placement is ready, so a
        // fragment recreated after the placements loaded does not initialize again. The listener
        // below is the one registered with that call, and the deferred Unity interstitial depends
        // on it.
        if(!UnityMonetization.isReady("rewardedVideo") && !UnityMonetization.isReady("inters")){
            UnityMonetization.initialize(getActivity(), Constants.unityId, new IUnityMonetizationListener() {
                @Override
                public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousPlacementContentState, UnityMonetization.PlacementContentState newPlacementContentState) {
                }

                @Override
                public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
                    Log.e(TAG, "adasd3232323asd232: "+Constants.unityId );
                    // Called as each placement becomes ready. It acts only while loadRewarded or
                    // loadInters marks a waiting request; otherwise the content just stays ready
                    // for the isReady checks in the show methods.
                    if(loadRewarded) {
                        hideLoading();
                        if (placementId.equals("rewardedVideo")) {
                            // A rewardedVideo placement is shown only if its content reports
                            // isRewarded; otherwise the HUD is already hidden and nothing more
                            // happens.
                            ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                            if (showAdPlacementContent.isRewarded()) {
                                showAdPlacementContent.show(getActivity(), unityRewardListener);
                            }
                        }
                    }

                    if(loadInters) {
                        if (placementId.equals("inters")) {
                            hideLoading();
                            // This local listener only clears loadInters when the ad finishes,
                            // because the stored callback was already called before show.
                            IShowAdListener showAdListener = new IShowAdListener() {

                                @Override
                                public void onAdStarted(String s) {
                                }

                                @Override
                                public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
                                    loadInters = false;
                                }
                            };

                            // adsCallBack.onAdsClosed runs before show in both branches, so the
                            // caller goes on while the ad is on screen. Content of any other kind
                            // just ends the wait with no ad.
                            if (placementContent instanceof PromoAdPlacementContent) {
                                PromoAdPlacementContent promoAdPlacementContent = (PromoAdPlacementContent) placementContent;
                                adsCallBack.onAdsClosed();
                                promoAdPlacementContent.show(getActivity(), showAdListener);
                            } else if (placementContent instanceof ShowAdPlacementContent) {
                                ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                                adsCallBack.onAdsClosed();
                                showAdPlacementContent.show(getActivity(), showAdListener);
                            } else {
                                adsCallBack.onAdsClosed();
                                hideLoading();
                            }
                        }
                    }
                }

                @Override
                public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
                    Log.e(TAG, "onUnityServicesError: "+ message );
                }
            }, false);
        }

        // Consent data handed to InMobiSdk.init. JSONObject.put throws only for a null name or a
        // non-finite number, so with these literal pairs the catch does not trigger.
        JSONObject consentJson = new JSONObject();
        try{
            consentJson.put("gdpr_consent_available", true);
            consentJson.put("gdpr", "1");
        }catch (JSONException ex) {
            ex.printStackTrace();
        }

        // InMobi initialization runs on every view creation and its outcome is only logged; the
        // InMobi interstitial and banner loads here do not wait for it.
        InMobiSdk.init(getContext(), Constants.inMobiAccountId, consentJson, new SdkInitializationListener() {
            @Override
            public void onInitializationComplete(@Nullable Error error) {
                if (error != null) {
                    Log.e("TAG", "InMobi Init failed -" + error.getMessage());
                } else {
                    Log.d("TAG", "InMobi Init Successful");
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A wait still running ends with the screen: onFinish never runs detached, and an ad that
        // arrives later is dropped.
        hideLoading();
        // Set after hideLoading because hideLoading clears cancelAds; in the other order the flag
        // would end up false and a late ad would still be shown.
        cancelAds = true;
    }

    /**
     * The countdown from the latest showLoading, kept so hideLoading can cancel it before it
     * fires.
     */
    CountDownTimer countDownTimer;

    /**
     * Starts a wait of Constants.loadingCancelTime milliseconds, ticking every 1000 ms only for
     * logging. If no load callback calls hideLoading first, onFinish sets cancelAds, dismisses the
     * HUD and shows a toast. For example, a value of 10000 logs roughly ten ticks before onFinish.
     */
    private void showLoading(){
        kProgressHUD.show();
        // Cleared so that an earlier timeout or a destroyed view does not block this request's ad.
        cancelAds = false;
        countDownTimer = new CountDownTimer(Constants.loadingCancelTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("thicccc", "==" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                cancelAds = true;
                kProgressHUD.dismiss();
                // The same error string is shown on timeout for every network, and for
                // interstitials too.
                Toast.makeText(getContext(), R.string.error_unity_reward, Toast.LENGTH_LONG).show();
            }
        };
        countDownTimer.start();
    }

    /**
     * Ends a wait: clears cancelAds, stops the pending countdown so its onFinish can't fire later,
     * and dismisses the HUD. With no countdown started, it only dismisses the HUD.
     */
    private void hideLoading(){
        cancelAds = false;
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        kProgressHUD.dismiss();
    }

    /**
     * Loads and shows a rewarded ad of Constants.rewardType behind the HUD, using the ad object
     * and listener that initiateReward built for the same type, so that call must come first.
     * Types 1, 5 and 6 only start the load here; their listeners show the ad when it arrives. A
     * value outside 1 to 6 leaves the HUD up until the countdown finishes.
     */
    protected void showRewardAds(Context context){
        // At the limit the user gets a toast and no HUD; finishWatch keeps its earlier value and
        // AdsCallBack is not called.
        if(Constants.isRewardLimit()){
            Toast.makeText(context, R.string.reward_limit, Toast.LENGTH_LONG).show();
            return;
        }

        // Reset so that a reward earned by an earlier ad does not make this ad's close count as
        // completed.
        finishWatch = false;
        showLoading();

        if(Constants.rewardType == 2){
            saRewardedVideoAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {

                    // Skips showing when the countdown already ran out, so an ad that lands after
                    // the timeout toast is not shown.
                    if(!cancelAds) {
                        hideLoading();
                        saRewardedVideoAd.showAd();
                    }
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    // A failed load ends the wait with no toast and no AdsCallBack call.
                    hideLoading();
                }
            });
        }else if(Constants.rewardType == 1){
            mRewardedVideoAd.loadAd(Constants.rewardAdsID, new AdRequest.Builder().build());
        }else if(Constants.rewardType == 3){
            lovinReward.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    if(!cancelAds) {
                        hideLoading();
                        // Only the display listener from initiateReward is passed, so the close is
                        // reported through its adHidden.
                        lovinReward.show(getContext(), null, null, appLovinAdDisplayListener);
                    }
                }
                @Override
                public void failedToReceiveAd(int i) {
                    // Failure only logs the code, and the HUD stays up until the countdown
                    // finishes.
                    Log.e("error", "aaa"+i);
                }
            });
        }else if(Constants.rewardType == 4){
            // The SDK loads Unity placements after the initialize call in onViewCreated, so this
            // branch only checks readiness and does not request a load.
            if (UnityMonetization.isReady("rewardedVideo")) {
                if(!cancelAds) {
                    hideLoading();
                    ShowAdPlacementContent ad = (ShowAdPlacementContent) UnityMonetization.getPlacementContent("rewardedVideo");
                    if (ad.isRewarded()) {
                        ad.show(getActivity(), unityRewardListener);
                    }
                }
            } else {
                // When the placement is not ready there is no retry. After a one-second delay on
                // the main thread, the HUD is hidden, which also cancels the countdown, and an
                // error toast is shown.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    hideLoading();
                    Toast.makeText(getContext(), R.string.error_unity_reward, Toast.LENGTH_LONG).show();
                }, 1000);
            }
        }else if(Constants.rewardType == 5){
            fanRewardedVideoAd.loadAd(fanRewardedVideoAd.buildLoadAdConfig().withAdListener(fanRewardedVideoAdListener).build());
        }else if(Constants.rewardType == 6){
            mobiReward.load();
        }
    }

    /**
     * Builds the rewarded ad object and its listener for Constants.rewardType and binds them to
     * adsCallBack. Types 1, 5 and 6 report a close only after finishWatch was set by a reward or
     * completion event. Type 3 reports every close, type 4 reports only a completed view, and type
     * 2 only sets finishWatch.
     */
    protected void initiateReward(AdsCallBack adsCallBack) {
        if(Constants.rewardType == 2){
            saRewardedVideoAd = new StartAppAd(getActivity());
            // The video listener fires when the rewarded video completes; it marks the reward
            // without calling AdsCallBack.
            saRewardedVideoAd.setVideoListener(() ->
                    finishWatch = true);
        }else if(Constants.rewardType == 1){
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
            mRewardedVideoAd.setRewardedVideoAdListener(new com.google.android.gms.ads.reward.RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    // Shows the ad as soon as the load finishes, unless the countdown already ran
                    // out.
                    if(!cancelAds) {
                        hideLoading();
                        mRewardedVideoAd.show();
                    }
                }

                @Override
                public void onRewardedVideoAdOpened() {

                }

                @Override
                public void onRewardedVideoStarted() {

                }

                @Override
                public void onRewardedVideoAdClosed() {
                    // Closing without a reward or completion event reports nothing, so the caller
                    // learns only of ads watched through.
                    if(finishWatch)
                        adsCallBack.onAdsClosed();
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    finishWatch = true;
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {

                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                    hideLoading();
                    // A load failure ends the wait with a toast and no AdsCallBack call.
                    Toast.makeText(getContext(), R.string.reward_video_fail_text, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onRewardedVideoCompleted() {
                    finishWatch = true;
                }
            });
        }else if(Constants.rewardType == 3){
            lovinReward = AppLovinIncentivizedInterstitial.create(getContext());
            appLovinAdDisplayListener = new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    // Reports every close, whether or not the user watched to the end; finishWatch
                    // is not set for this type.
                    adsCallBack.onAdsClosed();
                }
            };
        }else if(Constants.rewardType == 4){
            unityRewardListener = new IShowAdListener() {

                @Override
                public void onAdStarted(String s) {

                }

                @Override
                public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
                    // Only COMPLETED reports: 100 ms later, on the main thread, it clears
                    // loadRewarded and calls AdsCallBack. ERROR shows a toast, and other finish
                    // states such as a skip report nothing.
                    if(finishState.equals(UnityAds.FinishState.COMPLETED)){
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadRewarded = false;
                                adsCallBack.onAdsClosed();
                            }
                        }, 100);
                    }else if(finishState.equals(UnityAds.FinishState.ERROR)){
                        Log.e("adsadsadasd12312qq", "aaa"+placementId);
                        Toast.makeText(getContext(), R.string.error_unity_reward, Toast.LENGTH_LONG).show();
                    }
                }
            };
        }else if(Constants.rewardType == 5){
            // The listener below is attached at load time in showRewardAds, not here.
            fanRewardedVideoAd = new RewardedVideoAd(getContext(),Constants.fanRewardedID);
            fanRewardedVideoAdListener = new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoCompleted() {
                    finishWatch = true;
                }

                @Override
                public void onRewardedVideoClosed() {
                    if(finishWatch)
                        getActivity().runOnUiThread(() -> adsCallBack.onAdsClosed());
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    if(!cancelAds){
                        hideLoading();
                        fanRewardedVideoAd.show();
                    }
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            };
        }else if(Constants.rewardType == 6){
             // InMobi delivers the rewarded ad through an InMobiInterstitial built with the
             // rewarded placement id, and reward state comes from onRewardsUnlocked.
             mobiReward = new InMobiInterstitial(getContext(), Constants.inMobiRewardId, new InterstitialAdEventListener() {
                 @Override
                 public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                     Log.d(TAG, "onAdLoadSuccessful with bid " + adMetaInfo.getBid());
                     // Hides the HUD without checking cancelAds, so unlike most branches, a load
                     // that succeeds after the timeout is still shown.
                     hideLoading();

                     if (inMobiInterstitial.isReady()) {
                         mobiReward.show();
                     } else {
                         Log.d(TAG, "onAdLoadSuccessful inMobiInterstitial not ready");
                     }
                 }

                 @Override
                 public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                     // Failure only logs, and the HUD stays up until the countdown finishes.
                     Log.d(TAG, "Unable to load interstitial ad (error message: " + inMobiAdRequestStatus.getMessage());
                 }

                 @Override
                 public void onAdFetchSuccessful(@NonNull InMobiInterstitial interstitialAd, @NonNull AdMetaInfo adMetaInfo) {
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
                     // Reports the close only when onRewardsUnlocked set finishWatch during this
                     // ad.
                     if(finishWatch)
                         adsCallBack.onAdsClosed();
                 }

                 @Override
                 public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {
                     Log.d(TAG, "onUserWillLeaveApplication");
                 }

                 @Override
                 public void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull Map<Object, Object> map) {
                     Log.d(TAG, "onRewardsUnlocked");
                     finishWatch = true;
                 }
            });
        }
    }

    /**
     * Loads and shows an interstitial of Constants.intersType behind the HUD, using the objects
     * that initiateInters built for the same type. The callback passed here is used by the limit
     * check and by types 2 and 4; for the other types the listeners from initiateInters report to
     * the callback given to that method.
     */
    protected void showIntersAds(AdsCallBack adsCallBack){
        // The limit is checked only when a callback is given. At the limit the caller is told at
        // once that the ad closed, so its flow goes on with no ad and no HUD; a null callback
        // skips the check entirely.
        if(adsCallBack != null) {
            if (Constants.isIntersLimit()) {
                adsCallBack.onAdsClosed();
                return;
            }
        }

        showLoading();
        if(Constants.intersType == 1) {
            // The AdListener from initiateInters shows the ad once this load finishes.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }else if(Constants.intersType == 2){
            saInterstiatialAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    if(!cancelAds) {
                        hideLoading();
                        // AdsCallBack runs before showAd, so the caller moves on while the
                        // interstitial is on screen.
                        adsCallBack.onAdsClosed();
                        saInterstiatialAd.showAd();
                    }
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    // A failed load ends the wait without calling AdsCallBack.
                    hideLoading();
                }
            });
        }else if(Constants.intersType == 3){
            // Each call fetches a fresh interstitial from the SDK's ad service and renders it
            // through the dialog from initiateInters, whose adHidden reports the close.
            AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    if(!cancelAds) {
                        hideLoading();
                        lovinIntersAd.showAndRender(appLovinAd);
                    }
                }

                @Override
                public void failedToReceiveAd(int i) {

                }
            });
        }else if(Constants.intersType == 4){
            if (UnityMonetization.isReady("inters")) {
                if(!cancelAds) {
                    hideLoading();
                    PlacementContent placementContent = UnityMonetization.getPlacementContent("inters");
                    // Unity may hand back promo content or regular ad content, each with its own
                    // show call. Content of any other kind reports closed at once without showing
                    // anything.
                    if (placementContent instanceof PromoAdPlacementContent) {
                        PromoAdPlacementContent promoAdPlacementContent = (PromoAdPlacementContent) placementContent;
                        promoAdPlacementContent.show(getActivity(), unityIntersListener);
                    } else if (placementContent instanceof ShowAdPlacementContent) {
                        ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                        showAdPlacementContent.show(getActivity(), unityIntersListener);
                    } else {
                        adsCallBack.onAdsClosed();
                    }
                }
            }else {
                // The placement is not ready yet, so the callback is parked in the field and
                // loadInters is set. The readiness listener from onViewCreated then calls this
                // callback and shows the ad when the inters placement arrives; meanwhile the HUD
                // stays up until that listener or the countdown ends it.
                this.adsCallBack = adsCallBack;
                loadInters = true;
            }
        }else if(Constants.intersType == 5){
            fanInterstitialAd.loadAd(fanInterstitialAd.buildLoadAdConfig().withAdListener(fanIntersListerner).build());
        }else if(Constants.intersType == 6){
            mMobiInterstitialAd.load();
        }
    }

    /**
     * Builds the interstitial object and its listener for Constants.intersType and binds the
     * listener to adsCallBack. Types 1, 3, 5 and 6 report when the ad is closed or dismissed, and
     * type 4 when the Unity ad finishes in any state. Type 2 only creates the ad object, because
     * showIntersAds reports before showing it.
     */
    protected void initiateInters(AdsCallBack adsCallBack) {
        if(Constants.intersType == 2){
            saInterstiatialAd = new StartAppAd(getActivity());
        }else if(Constants.intersType == 1){
            // Built only once per fragment, so its listener keeps the adsCallBack from the first
            // call, and later calls do not swap it.
            if(mInterstitialAd == null) {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getContext());
                mInterstitialAd.setAdUnitId(Constants.intersAdsID);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if(!cancelAds) {
                            hideLoading();
                            mInterstitialAd.show();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Every close reports, with no completion requirement.
                        adsCallBack.onAdsClosed();

                    }

                    @Override
                    public void onAdFailedToLoad(int error) {
                        // A load failure ends the wait without calling AdsCallBack.
                        hideLoading();
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
            }
        }else if(Constants.intersType == 3) {
            lovinIntersAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(getContext()), getContext());
            lovinIntersAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {}

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    // Reports every close of the ads that showIntersAds renders through this
                    // dialog.
                    adsCallBack.onAdsClosed();
                }
            });
        }else if(Constants.intersType == 4){
            unityIntersListener = new IShowAdListener() {
                @Override
                public void onAdStarted(String s) {
                }

                @Override
                public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
                    // Reports for every finish state, whether completed, skipped or error, and
                    // clears loadInters so a later readiness event does not show another ad.
                    adsCallBack.onAdsClosed();
                    loadInters = false;
                }
            };
        }else if(Constants.intersType == 5){
            // The listener below is attached at load time in showIntersAds.
            fanInterstitialAd = new InterstitialAd(getContext(),Constants.fanIntersID);
            fanIntersListerner = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {}

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    adsCallBack.onAdsClosed();
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    Log.e(TAG, "onError: "+adError.getErrorMessage() );
                    // A load error ends the wait without calling AdsCallBack.
                    hideLoading();
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    if(!cancelAds){
                        hideLoading();
                        fanInterstitialAd.show();
                    }
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {}

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {}
            };
        }else if(Constants.intersType == 6){
            mMobiInterstitialAd = new InMobiInterstitial(getContext(), Constants.inMobiIntersId, new InterstitialAdEventListener() {
                @Override
                public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    Log.d(TAG, "onAdLoadSuccessful with bid " + adMetaInfo.getBid());
                    // As with the rewarded InMobi ad, cancelAds is not checked here, so a load
                    // that finishes after the timeout still shows.
                    hideLoading();

                    if (inMobiInterstitial.isReady()) {
                        mMobiInterstitialAd.show();
                    } else {
                        Log.d(TAG, "onAdLoadSuccessful inMobiInterstitial not ready");
                    }
                }

                @Override
                public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    Log.d(TAG, "Unable to load interstitial ad (error message: " + inMobiAdRequestStatus.getMessage());
                }

                @Override
                public void onAdFetchSuccessful(@NonNull InMobiInterstitial interstitialAd, @NonNull AdMetaInfo adMetaInfo) {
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
                    // Every dismissal reports; rewards are not tracked for interstitials.
                    adsCallBack.onAdsClosed();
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

        }
    }

    /**
     * Fills this fragment's own banner container. getView() is non-null only between onCreateView
     * and onDestroyView, so call it in that window, such as from onViewCreated.
     */
    public void setupBanner() {
        setupBanner(getActivity(), getView());
    }

    /**
     * Fills R.id.llBanner under root by Constants.bannerType; serves BaseActivity.setupBanner() too.
     */
    static void setupBanner(Activity activity, View root) {
        // The container is looked up before the limit check; at the limit it is left as it is.
        LinearLayout llBanner = root.findViewById(R.id.llBanner);


        if(Constants.isBannerLimit()){
            return;
        }
        if(Constants.bannerType == 1) {
            // Only this branch checks for a null activity; the other types pass activity straight
            // to their view constructors.
            if (activity != null) {
                AdView mAdView = new AdView(activity);
                mAdView.setAdUnitId(Constants.bannerID);
                mAdView.setAdSize(AdSize.BANNER);

                AdRequest.Builder builder = new AdRequest.Builder();
                // Registers a fixed test device id with the request.
                builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

                mAdView.loadAd(builder.build());

                // Added after loadAd, with the view filling both dimensions of the container.
                llBanner.addView(mAdView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }else if(Constants.bannerType == 2){
            llBanner.addView(new Banner(activity),
                    new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }else if(Constants.bannerType == 3){
            AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, activity);
            llBanner.addView(adView,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The view is added to the container first and loaded afterwards.
            adView.loadNextAd();
        }else if(Constants.bannerType == 4){
            // Uses the Unity placement named banner at a size of 320 by 50.
            BannerView bannerView = new BannerView(activity, "banner", new UnityBannerSize(320, 50));
            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerAdView) {
                    // The view joins the container only after a successful load, so a failed load
                    // leaves the container empty.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    llBanner.addView(bannerAdView, layoutParams);
                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {

                }

                @Override
                public void onBannerClick(BannerView bannerAdView) {

                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {

                }
            });
            bannerView.load();
        }else if(Constants.bannerType == 5){
            // A banner 50 dp tall using Constants.fanBannerID; it is added to the container first,
            // then loaded.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, Constants.fanBannerID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            llBanner.addView(adView,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            adView.loadAd();
        }else if(Constants.bannerType == 6){
            InMobiBanner banner = new InMobiBanner(activity, Constants.inMobiBannerId);
            // Sized at 320 by 50 dp converted to pixels and centered; at a density of 2.0 that
            // comes to 640 by 100 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    toPixelUnits(activity, 320),
                    toPixelUnits(activity, 50));
            params.gravity = Gravity.CENTER;
            llBanner.addView(banner, params);

            // Each override only calls super, apart from a log line on a successful load.
            banner.setListener(new BannerAdEventListener() {
                @Override
                public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                }

                @Override
                public void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
                    super.onAdDisplayed(inMobiBanner);
                }

                @Override
                public void onAdDismissed(@NonNull InMobiBanner inMobiBanner) {
                    super.onAdDismissed(inMobiBanner);
                }

                @Override
                public void onUserLeftApplication(@NonNull InMobiBanner inMobiBanner) {
                    super.onUserLeftApplication(inMobiBanner);
                }

                @Override
                public void onRewardsUnlocked(@NonNull InMobiBanner inMobiBanner, Map<Object, Object> map) {
                    super.onRewardsUnlocked(inMobiBanner, map);
                }

                @Override
                public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
                    super.onAdLoadSucceeded(inMobiBanner);
                    Log.e("onAdFetchSuccessful: ", "inMobiAdRequestStatus.getMessage()");
                }
            });
            banner.load();
        }
    }

    /**
     * Converts dp to pixels using the display density and rounds to the nearest pixel: 50 dp at
     * density 1.75 gives 87.5, which Math.round turns into 88.
     */
    private static int toPixelUnits(Context context, int dipUnit) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dipUnit * density);
    }

    /**
     * The single hook the show methods use to say an ad flow is over. It runs after a close, after
     * a completed reward, before some interstitials are shown, or at once when the interstitial
     * limit is reached.
     */
    public interface AdsCallBack {
        void onAdsClosed();
    }
}

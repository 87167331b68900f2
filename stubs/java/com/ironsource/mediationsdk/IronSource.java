/*
 * Stand-in for the IronSource SDK, which no registry here serves; see the README.
 * Written from what lite.polarad.lib calls: it draws nothing, and ads load and show at once.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Ads load once init has had a non-empty app key; a loaded ad can be shown once.
 */
public class IronSource {
    public enum AD_UNIT {INTERSTITIAL, REWARDED_VIDEO}

    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static String appKey;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Consent, impression listeners and metadata are dropped here, so no impression data ever
     * arrives, unlike the SDK, which keeps them and reports impressions to added listeners.
     */
    public static void setConsent(boolean consent) {
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
    }

    public static void setMetaData(String key, String value) {
    }

    /**
     * The ad units listed are ignored, so both kinds can load after any init, while the SDK sets
     * up only the units passed.
     */
    public static void init(Activity activity, String key, InitializationListener listener, AD_UNIT... adUnits) {
        appKey = key;
        interstitialReady = false;
        rewardedVideoAvailable = false;
        listener.onInitializationComplete();
    }

    private static boolean canLoad() {
        return appKey != null && !appKey.isEmpty();
    }

    public static void loadInterstitial() {
        interstitialReady = canLoad();
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError("No app key"));
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError("No ad loaded"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static void loadRewardedVideo() {
        rewardedVideoAvailable = canLoad();
        rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo() {
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError("No ad loaded"));
            return;
        }
        rewardedVideoAvailable = false;
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}

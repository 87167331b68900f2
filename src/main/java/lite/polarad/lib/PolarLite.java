/*
 * Wraps four ad networks (IronSource, Unity Ads, AdMob and Tapjoy) and an in-house cross-promotion
 * behind one shared object that app screens call to load and show interstitial and rewarded ads.
 * Init starts a background config fetch, and the parsed ConfigData drives everything after it:
 * onComplete starts the selected networks, caches the promotion video and starts analytics, then
 * tells the registered Initialization listeners. The integer returned by getActive selects the
 * network that each load and show call uses, and the SDK listener classes turn that network's
 * events into calls on every registered AdInterface. Counters kept in MMKV persist the pro flag,
 * the AdMob impression cap and the daily show limits across launches. setActivity must be called
 * before Init, because the completion path and every SDK call use the stored activity.
 */
package lite.polarad.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.tencent.mmkv.MMKV;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import lite.polarad.lib.API.AdInterface;
import lite.polarad.lib.API.BaseAPIModel;
import lite.polarad.lib.API.ConfigData;
import lite.polarad.lib.API.Configcallback;
import lite.polarad.lib.API.HttpUtils;
import lite.polarad.lib.API.Initialization;

import org.json.JSONObject;

/**
 * Serves as its own Configcallback, so the results of the config fetch come back here unless
 * setConfigInterface replaces the receiver.
 */
public class PolarLite implements Configcallback {
    /**
     * Six hours in milliseconds: 6 * 60 * 60 * 1000 = 21,600,000. A cached promotion video older
     * than this is downloaded again.
     */
    private static final long CACHE_MAX_AGE_MS = 6 * 60 * 60 * 1000;
    private static final String TAG = "PolarLiteLogs";
    /**
     * Receives onComplete after the config has loaded and the networks have started, or onFailed
     * when the fetch fails.
     */
    private final List<Initialization> Initialization_Interface = new ArrayList<>();
    /**
     * Every ad event is sent to each entry in order. Iteration uses the list's fail-fast iterator,
     * so a listener must not add or remove entries from inside one of these callbacks.
     */
    private final List<AdInterface> ad_Interfaces = new ArrayList<>();
    FrameLayout banner;
    AlertDialog dialog;
    IronSourceBannerLayout banner_layout;
    /**
     * Points at the expected cache path as soon as initPolarAD runs, which can be before the
     * download finishes or even when it fails, so callers must also check exists().
     */
    File cachedVideoFile;
    /**
     * Used by the network initializers, the completion path and the SDK listeners, so it must be
     * set before Init and replaced whenever the host screen changes.
     */
    Activity activity;
    /**
     * Set to this instance by the constructor. GetConfig reports its result through this field.
     */
    Configcallback configcallback;
    /**
     * Null until GetConfig parses a response. Most public methods do nothing, or report a failure,
     * while it is still null.
     */
    private ConfigData configData;
    private AdInterface adInterface;
    /**
     * Counts consecutive IronSource interstitial load failures, up to MAX_RETRIES. A ready event
     * sets it back to zero.
     */
    private int retryCount = 0;
    /**
     * Number of AdMob impressions after which AdMob counts as limited. With a stored count of 2,
     * the test 2 >= 2 holds.
     */
    private static final int ADMOB_LIMIT = 2;
    private static final int MAX_RETRIES = 3;

    /**
     * Shared instance, created lazily by INSTANT.
     */
    private static PolarLite polarLite;

    /**
     * Registers this object as the config receiver, so a fresh instance routes fetch results to
     * its own onComplete and onFailed.
     */
    public PolarLite() {
        setConfigInterface(this);
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public File getCachedVideoFile() {
        return cachedVideoFile;
    }

    public void setCachedVideoFile(File cachedVideoFile) {
        this.cachedVideoFile = cachedVideoFile;
    }

    public int getSHOW_CODE() {
        return SHOW_CODE;
    }

    public void setSHOW_CODE(int SHOW_CODE) {
        this.SHOW_CODE = SHOW_CODE;
    }

    /**
     * Code chosen by the caller of showRewarded. Every reward callback hands it back, so the
     * caller can tell which rewarded action was completed.
     */
    public int SHOW_CODE = 0;

    //set ad interface to listen
    public void setAdInterfaces(AdInterface adInterface) {
        // The same listener can be added more than once and would then receive each event once per
        // entry. Removal takes out only one entry at a time.
        ad_Interfaces.add(adInterface);
    }

    //remove ad interface listener
    public void removeAdInterfaces(AdInterface adInterface) {
        ad_Interfaces.remove(adInterface);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setConfigInterface(Configcallback configcallback) {
        this.configcallback = configcallback;

    }

    public void setInitialization(Initialization initialization) {
        Initialization_Interface.add(initialization);
    }


    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * listeners and state registered through it are shared app-wide.
     */
    public static PolarLite INSTANT() {
        if (polarLite == null)
            polarLite = new PolarLite();
        return polarLite;
    }

    /**
     * Forwards the host activity's lifecycle to IronSource. onPause below does the same when the
     * screen pauses.
     */
    public void onResume(Activity activity) {
        IronSource.onResume(activity);

    }

    public void onPause(Activity activity) {
        IronSource.onPause(activity);
    }


    //fetch config data service
    public void Init(String id) {
        // Pro users skip the config fetch entirely. configData then stays null, and the show
        // methods either do nothing or report a failure.
        if (!getPro()) {
            new GetConfig().execute(id);
        } else {
            Log.d(TAG, "user is pro");
        }
    }

    /**
     * Stored under the MMKV key "pro", so the flag survives restarts. It is read by getPro with a
     * default of false.
     */
    public void setPro(boolean isPro) {
        MMKV.defaultMMKV().encode("pro", isPro);
    }

    public boolean getPro() {
        return MMKV.defaultMMKV().decodeBool("pro", false);
    }

    //when config data api request completed
    @Override
    public void onComplete() {
        // Reached from the GetConfig callback after a successful parse. The null check covers a
        // receiver that is called without a parsed config.
        if (configData != null) {
            Log.d(TAG, "on complete " + configData.getAdmobBanner());
            // Preloads the promotion banner into Glide's disk cache, so the cross-promotion dialog
            // can show it quickly later. Glide.with needs the activity set through setActivity.
            Glide.with(activity).load(configData.getBanner()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
            // Networks are started before the Initialization listeners are told, so a listener
            // that reacts by loading ads finds the SDK initialization already started.
            initAdNetworks(getActivity());
            for (Initialization initialization : Initialization_Interface) {
                initialization.onComplete();
            }
        } else {
            Log.d(TAG, "configData is null");
        }
    }


    /**
     * Reads the stored impression count, defaulting to 0. For example, a count of 1 gives false
     * and a count of 2 gives true.
     */
    public boolean isAdMobLimited() {
        return MMKV.defaultMMKV().decodeInt("admob_limit", 0) >= ADMOB_LIMIT;
    }

    /**
     * Called from the AdMob impression callback. Each impression adds one to the persisted count
     * that isAdMobLimited compares with ADMOB_LIMIT.
     */
    public void setAdmobTimes() {
        MMKV.defaultMMKV().encode("admob_limit", MMKV.defaultMMKV().decodeInt("admob_limit", 0) + 1);
    }

    //init ironsource network sdk
    public void initIronSource() {


        //Ad object connects to your listener object
        IronSource.setInterstitialListener(new IronSourceInterstitialListener());
        // Listeners are attached before IronSource.init, so that ready and load events raised
        // during or just after initialization are delivered.
        IronSource.setRewardedVideoListener(new IronSourceRewardedVideoListener());
        //set global consent
        IronSource.setConsent(false);

        //Impression data listener
        IronSource.addImpressionDataListener(new ImpressionDataListenerListener());
        IronSource.setMetaData("do_not_sell", "false");
        // Starts only the interstitial and rewarded video units. When initialization completes,
        // IronSourceInitializationListener starts loading both.
        IronSource.init(activity, configData.getIronSrcId(), new IronSourceInitializationListener(), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);

    }

    /**
     * Downloads the promotion video into the external cache as "<fileName>.mp4" and reuses a copy
     * that is younger than CACHE_MAX_AGE_MS. The network I/O runs on whatever thread calls this
     * method.
     */
    private void initPolarAD(Context context, String url, String fileName) {

        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is not available. In that case
        // nothing is cached and cachedVideoFile keeps its earlier value.
        if (cacheDir == null) {
            Log.d(TAG, "cache directory");
            return;
        }

        Log.d(TAG, "video url : " + url);
        Log.d(TAG, "camping id : " + fileName);
        // The file name comes from the campaign id, so a new campaign downloads a new file, while
        // the same id reuses or refreshes the existing one.
        File videoFile = new File(cacheDir, fileName + ".mp4");
        // Recorded before the download, so showPolarAd can find the path. Its exists() check
        // prevents showing a file that was never written.
        setCachedVideoFile(videoFile);
        boolean isExist = videoFile.exists();
        long timeDiff = 0;
        if (isExist) {
            timeDiff = System.currentTimeMillis() - videoFile.lastModified();
        }
        // Example: a file modified 7 hours ago gives timeDiff = 25,200,000, which exceeds
        // 21,600,000, so the file is downloaded again. A file modified 5 hours ago is kept.
        boolean isExpired = isExist && timeDiff > CACHE_MAX_AGE_MS;
        // A missing file or a stale one triggers the download. Any IOException is logged below and
        // leaves no video cached.
        if (!isExist || isExpired) {
            try {
                URL videoUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) videoUrl.openConnection();
                conn.connect();
                // The streams and the connection are closed however the download ends.
                try (InputStream inputStream = conn.getInputStream()) {
                    // Opening the stream truncates any expired copy. An interrupted download
                    // deletes the partial file, so it is not kept as a fresh cache.
                    try (FileOutputStream outputStream = new FileOutputStream(videoFile)) {
                        // Copies in 4 KB chunks until read returns -1 at end of stream.
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    } catch (IOException e) {
                        videoFile.delete();
                        throw e;
                    }
                } finally {
                    conn.disconnect();
                }
                Log.d(TAG, "cash video created: " + videoFile.getPath());
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "Failed to create cash video");

            }

        } else {
            Log.d(TAG, "video is already cashed");
        }

    }

    //init all ad networks by call the private method and pass the activity as param
    private void initAdNetworks(Activity activity) {
        Log.d(TAG, "is flush mode :: " + configData.isFlash_mode());
        Log.d(TAG, "current active network:: " + configData.getActive());
        // Flash mode starts all four networks, but loading and showing still go only through the
        // network that getActive selects.
        if (configData.isFlash_mode()) {
            initIronSource();
            initAdmob();
            initUnity();
            initTapjoy();
        } else {
            // Active codes as used throughout this class: 1 IronSource, 2 Unity Ads, 3 AdMob, 4
            // Tapjoy. Any other value starts no network.
            if (configData.getActive() == 1) {
                Log.d(TAG, "Init IronSource");
                initIronSource();
            } else if (configData.getActive() == 3) {
                Log.d(TAG, "Current admob count : " + MMKV.defaultMMKV().decodeInt("admob_limit"));
                initAdmob();
            } else if (configData.getActive() == 2) {
                initUnity();
            } else if (configData.getActive() == 4) {
                initTapjoy();
            }
        }

        // The promotion video is cached only when cross-promotion is switched on, which is also
        // the first thing showPolarAd checks.
        if (configData.isCrossPromotion()) {
            initPolarAD(activity, configData.getAd_copy_url_video(), configData.getCamping_id());
        }
        //Initialization Mixpanel
        Log.d(TAG, "Mixpanel : initializing");
        // Analytics starts on every completed config load, whichever network was chosen.
        PoalrAnalytics.INSTANT().init(activity, configData.getMixPanelKey());
    }

    /**
     * Marks the user as not below the consent age and gives Tapjoy the current activity before
     * connecting, because placements can only be requested after a connection succeeds.
     */
    private void initTapjoy() {
        Tapjoy.getPrivacyPolicy().setBelowConsentAge(false);
        Tapjoy.setActivity(activity);
        // optional Tapjoy connect flags
        Hashtable<String, Object> connectFlags = new Hashtable<>();
        // Enable SDK logging
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        //Connect to Tapjoy
        Tapjoy.connect(this.activity, configData.getTapJoyKeyApp(), connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                Log.d(TAG, "TAPJOY is successfully connected");
                try {
                    // The lifecycle start call is wrapped so that an exception here is logged and
                    // does not stop the placements below from being requested.
                    Tapjoy.onActivityStart(activity);
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }
                // Both placements are requested only from the success callback, because their
                // loaders check Tapjoy.isConnected and only log if it is false.
                loadTapjoyInterstitial();
                loadTapjoyRewardedAd();

            }

            @Override
            public void onConnectFailure() {
                Log.d(TAG, "Tapjoy is failed to connect");
            }
        });
        Log.d(TAG, String.valueOf(configData.isTapJoyDebug()));
        // Debug logging is switched on after connect has been called, and only when the config
        // asks for it.
        if (configData.isTapJoyDebug()) {
            Tapjoy.setDebugEnabled(true);
        }


    }


    /**
     * Static, so the static listener classes can request content again on dismiss. The show
     * methods read these fields and treat null as not loaded.
     */
    static TJPlacement tapjoy_rewarded_video, tapjoy_interstitial_video;

    /**
     * Builds the rewarded placement with TapjoyVideoRewarded for request and dismiss events and
     * TapjoyShowVideoListener for video start, error and completion, then asks for content.
     */
    private void loadTapjoyRewardedAd() {
        if (Tapjoy.isConnected()) {
            Log.d(TAG, "Tapjoy rewarded video ad unit" + configData.getTapjoy_video_reward());
            tapjoy_rewarded_video = Tapjoy.getPlacement(configData.getTapjoy_video_reward(), new TapjoyVideoRewarded());
            // Reward and video-error reports come from this video listener, so only the rewarded
            // placement forwards them to the AdInterface list.
            tapjoy_rewarded_video.setVideoListener(new TapjoyShowVideoListener());
            tapjoy_rewarded_video.requestContent();
        } else {
            Log.d(TAG, "Tapjoy SDK must finish connecting before requesting content.");
        }
    }


    /**
     * Builds the interstitial placement with a request listener only. showInterstitial shows it
     * once isContentReady is true.
     */
    private void loadTapjoyInterstitial() {

        if (Tapjoy.isConnected()) {
            Log.d(TAG, "Tapjoy interstitial ad unit" + configData.getTapjoy_interstitial());
            tapjoy_interstitial_video = Tapjoy.getPlacement(configData.getTapjoy_interstitial(), new TapjoyInterstitialInterstitial());
            tapjoy_interstitial_video.requestContent();
        } else {
            Log.d(TAG, "Tapjoy SDK must finish connecting before requesting content.");
        }
    }

    /**
     * Forwards the host activity start and stop to Tapjoy. Both use the stored activity, not an
     * argument.
     */
    protected void onStart() {
        Tapjoy.onActivityStart(activity);
    }

    protected void onStop() {
        Tapjoy.onActivityStop(activity);
    }

    /**
     * Inner, not static, because it reads the instance's listener list and SHOW_CODE.
     */
    public class TapjoyShowVideoListener implements TJPlacementVideoListener {

        @Override
        public void onVideoStart(TJPlacement tjPlacement) {
            Log.d(TAG, "TAPJOY video started");
        }

        @Override
        public void onVideoError(TJPlacement tjPlacement, String s) {
            Log.d(TAG, "TAPJOY video error" + s + "placement :: " + tjPlacement.getName());
            // Reports video errors with code 2, the same code the Unity reward listener uses for
            // show failures.
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onFailedRewarded(s, 2);
            }
        }

        @Override
        public void onVideoComplete(TJPlacement tjPlacement) {
            Log.d(TAG, "TAPJOY video completed");
            // Completion of the rewarded video counts as earning the reward, and the code set by
            // the last showRewarded call is returned.
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onRewarded(getSHOW_CODE());
            }

        }
    }

    /**
     * Mostly logs request results. Its one action is asking for a fresh interstitial after the
     * current one is dismissed.
     */
    public static class TapjoyInterstitialInterstitial implements TJPlacementListener {

        @Override
        public void onRequestSuccess(TJPlacement tjPlacement) {
            Log.d(TAG, "Tapjoy Interstitial reward request failed ::  " + tjPlacement.getName());


        }

        @Override
        public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            Log.d(TAG, "Tapjoy Interstitial reward request failed ,code :: " + tjError.code + " Placement : " + tjPlacement.getName());
        }

        @Override
        public void onContentReady(TJPlacement tjPlacement) {
            Log.d(TAG, "Tapjoy Interstitialreward is ready");
        }

        @Override
        public void onContentShow(TJPlacement tjPlacement) {

        }

        @Override
        public void onContentDismiss(TJPlacement tjPlacement) {
            // A placement's content is used up once shown, so a new request makes the next
            // showInterstitial find it ready again.
            tapjoy_interstitial_video.requestContent();
        }

        @Override
        public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

        }

        @Override
        public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {

        }

        @Override
        public void onClick(TJPlacement tjPlacement) {

        }
    }

    /**
     * Request listener for the rewarded placement. Like the interstitial listener, it only acts on
     * dismiss.
     */
    public static class TapjoyVideoRewarded implements TJPlacementListener {

        @Override
        public void onRequestSuccess(TJPlacement tjPlacement) {
            Log.d(TAG, "Tapjoy video reward request failed");
        }

        @Override
        public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            Log.d(TAG, "Tapjoy video reward request failed " + tjError.code);
        }

        @Override
        public void onContentReady(TJPlacement tjPlacement) {
            Log.d(TAG, "Tapjoy ad video reward is ready");
        }

        @Override
        public void onContentShow(TJPlacement tjPlacement) {
            Log.d(TAG, "content show");
        }

        @Override
        public void onContentDismiss(TJPlacement tjPlacement) {
            // Requests new content so the next showRewarded call finds the placement ready.
            tapjoy_rewarded_video.requestContent();
        }

        @Override
        public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

        }

        @Override
        public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {

        }

        @Override
        public void onClick(TJPlacement tjPlacement) {

        }
    }


    /**
     * Shows the cached promotion video full screen, at most getAd_copy_times times per calendar
     * day. Each refusal is reported through onFailedShowInterstitial with a reason, and the
     * message is empty when there is no config or the user is pro.
     */
    public void showPolarAd(Activity activity) {

        //Check if the current version is pro or not
        if (configData != null && !getPro()) {
            // The cross-promotion switch is tested here as well as in initPolarAD, so a video
            // cached under an earlier config is not shown once promotion is turned off.
            if (configData.isCrossPromotion()) {
                Log.d(TAG, "Polar Ad Showing Time : " + configData.getAd_copy_times());
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                Calendar calendar = Calendar.getInstance();
                // One counter per day, keyed by the date in the device's default locale, so the
                // count starts again from 0 on each new date.
                String polarAdDayCount = "polar_" + formatter.format(calendar.getTime());
                Log.d(TAG, "Polar Ad Showing Time (local) : " + polarAdDayCount);

                // The file path can be set before or without a successful download, so its
                // existence is what decides whether a video is available.
                if (getCachedVideoFile() != null && getCachedVideoFile().exists()) {
                    //show video while today's count is still below the server value
                    if (configData.getAd_copy_times() > MMKV.defaultMMKV().decodeInt(polarAdDayCount, 0)) {
                        // Example: with a server limit of 3 and a stored count of 2, 3 > 2 holds,
                        // so the count becomes 3 and the ad opens. The next call compares 3 > 3
                        // and refuses.
                        MMKV.defaultMMKV().encode(polarAdDayCount, MMKV.defaultMMKV().decodeInt(polarAdDayCount, 0) + 1);
                        // The full-screen activity receives both the config and the cached file
                        // path as extras, so it needs neither this singleton nor the network.
                        ActivityUtils.startActivity(new Intent(activity, PolarFullScreenAd.class).putExtra("config_data", configData).putExtra("file", getCachedVideoFile().getPath()));
                    } else {
                        Log.d(TAG, "the polar ad has been shown for more than " + MMKV.defaultMMKV().decodeInt(polarAdDayCount, 0) + " times , wait until tomorrow ");
                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedShowInterstitial("the polar ad has been shown for more than " + MMKV.defaultMMKV().decodeInt(polarAdDayCount, 0) + " times , wait until tomorrow ");
                        }
                        Log.d(TAG, "video cash is null or its doest exist");
                    }
                } else {
                    for (AdInterface adInterface : ad_Interfaces) {
                        adInterface.onFailedShowInterstitial("video cash is null or its doest exist");
                    }
                    Log.d(TAG, "video cash is null or its doest exist");
                }
            } else {
                for (AdInterface adInterface : ad_Interfaces) {
                    adInterface.onFailedShowInterstitial("cross promotion is off");
                }

            }

        } else {
            // Reached when there is no config yet or the user is pro.
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onFailedShowInterstitial("");
            }
        }

    }


    /**
     * Unity Ads uses the id and debug flag from the config. Its initialization listener then loads
     * the active network's ads.
     */
    private void initUnity() {
        UnityAds.initialize(activity, configData.getUnityId(), configData.isUnityDebug(), new UnityAdsInitializationListener());
    }

    /**
     * Picks AdMob or, once its impression cap is reached, Unity Ads in its place.
     */
    private void initAdmob() {
        //when admob reached its limit, fall back to unity
        if (isAdMobLimited()) {
            Log.d(TAG, "Admob is limited and unity ads was called for replacement");
            // Switching the active code to 2 sends every later load and show call to Unity Ads for
            // this session's config, so the capped network is not used again.
            configData.setActive(2);
            UnityAds.initialize(activity, configData.getUnityId(), configData.isUnityDebug(), new UnityAdsInitializationListener());
        } else {
            //If the limit is not reached then init admob
            MobileAds.initialize(activity, new AdmobInitializationListener());
        }


    }


    /**
     * Shows the cross-promotion dialog at most getFrequency times per date and reports the result
     * through CrossInterface. When configData is null or the user is pro, no callback is made at
     * all.
     */
    public void showCross(Context context, CrossInterface crossInterface) {
        if (configData != null) {
            // Pro users get no dialog and no callback. Callers waiting on CrossInterface must
            // allow for that.
            if (!getPro()) {
                if (configData.isCrossPromotion()) {

                    try {

                        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(context);
                        alert.setCancelable(false);
                        // Inflated with a null parent because the dialog builder supplies the
                        // container.
                        View pro_view = LayoutInflater.from(context).inflate(R.layout.cross_promotion, null);
                        alert.setView(pro_view);
                        // Closing and installing both end in dialog.dismiss, so onClose is
                        // reported through this one listener in either case.
                        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                crossInterface.onClose();
                            }
                        });
                        ImageView iv_cover = pro_view.findViewById(R.id.iv_cover);
                        ImageView iv_close = pro_view.findViewById(R.id.iv_close);
                        ImageView iv_icon = pro_view.findViewById(R.id.iv_icon);
                        TextView tv_title = pro_view.findViewById(R.id.tv_title);
                        TextView tv_description = pro_view.findViewById(R.id.tv_description);
                        AppCompatButton btn_install = pro_view.findViewById(R.id.btn_install);
                        Glide.with(context).load(configData.getBanner()).into(iv_cover);
                        Glide.with(context).load(configData.getIcon()).into(iv_icon);
                        tv_title.setText(configData.getAppName());
                        tv_description.setText(configData.getShortDescription());
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog field is assigned before the dialog is shown, so it
                                // is set by the time either button can be clicked.
                                // The dismiss listener reports onClose.
                                dialog.dismiss();
                            }
                        });
                        btn_install.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tries the store app's market link first. The NEW_TASK flag lets
                                // the start work when the context is not an activity.
                                final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + configData.getPackagename()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    context.startActivity(intent);
                                } catch (final ActivityNotFoundException e) {
                                    // When no app handles the market scheme, the same package page
                                    // opens as a web link.
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + configData.getPackagename())));
                                }
                                crossInterface.onClick();
                                dialog.dismiss();
                            }
                        });
                        // The dialog is built before the frequency check, but it is shown only
                        // when the limit allows. Each call replaces the shared dialog field.
                        dialog = alert.create();
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        String currentDate = dateFormat.format(c.getTime());
                        // The count is keyed by the date in ISO form with a US locale, so it
                        // starts at 0 each calendar day.
                        int adShowCount = MMKV.defaultMMKV().decodeInt(currentDate, 0);
                        // Example: with a frequency of 2, the first two calls that day store 1 and
                        // then 2 and show the dialog. The third call finds 2 < 2 false and reports
                        // onLimited.
                        if (adShowCount < configData.getFrequency()) {
                            adShowCount++;
                            MMKV.defaultMMKV().encode(currentDate, adShowCount);

                            dialog.show();
                            crossInterface.onOpen();
                        } else {
                            crossInterface.onLimited();
                        }
                    } catch (Exception e) {
                        Log.d(TAG, e.getMessage());
                        crossInterface.onFailed(e.getMessage());
                    }

                } else {
                    Log.d(TAG, "Cross promotion is off");
                    crossInterface.onFailed("Cross promotion is off");
                }
            }
        }
    }

    /**
     * Preloads both the interstitial and the rewarded ad for the active network. The SDK
     * initializers call it, and it is called again after each shown ad.
     */
    public void loadInterstitial(Activity activity) {
        if (configData != null) {
            // Code 4 (Tapjoy) is not handled here. Its placements are requested after connecting
            // and again on dismiss.
            if (configData.getActive() == 1) {
                // Preloading  video
                IronSource.loadInterstitial();
                IronSource.loadRewardedVideo();
            } else if (configData.getActive() == 2) {
                // The interstitial placement comes from the config, while the rewarded placement
                // uses a fixed name, the same one showRewarded shows. The load listeners ignore
                // their results.
                UnityAds.load(configData.getUnityInterstitial(), new IUnityAdsLoadListenerInterstitial());
                UnityAds.load("Rewarded_Android", new IUnityAdsLoadListenerRewarded());
            } else if (configData.getActive() == 3) {
                Log.d(TAG, "Loading Admob Interstitial");
                AdRequest adRequest = new AdRequest.Builder().build();
                // The loaded ad is kept in mInterstitialAd for showInterstitial. A failed load
                // clears it, so show reports "Ad not loaded yet".
                InterstitialAd.load(activity, configData.getAdmobInterstitial(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
                Log.d(TAG, "Admob rewarded ad unit :: " + configData.getAdmob_rewarded());
                // Loads against the stored activity rather than the argument. A successful load
                // fills rewardedAd, and a failure sets it to null.
                RewardedAd.load(getActivity(), configData.getAdmob_rewarded(),
                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error.
                                Log.d(TAG, loadAdError.toString());
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd ad) {
                                rewardedAd = ad;
                                Log.d(TAG, "Ad was loaded.");

                            }
                        });
            }
        }
    }


    /**
     * Shows an interstitial from the active network. Failures are reported through the AdInterface
     * list, and the success events come from the network's own callbacks.
     */
    public void showInterstitial(Activity activity) {
        if (configData != null) {

            if (!getPro()) {
                //Check witch network is active
                Log.d(TAG, "Current network :" + configData.getActive());
                // AdMob needs both a loaded ad and an impression count below the cap.
                if (configData.getActive() == 3) {

                    if (mInterstitialAd != null) {
                        // The cap is checked again here because the impression count can reach the
                        // limit during a session, after AdMob was chosen at startup.
                        if (!isAdMobLimited()) {
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d(TAG, "Admob ad closed");
                                    for (AdInterface adInterface : ad_Interfaces) {
                                        adInterface.onClosed();
                                    }
                                    // Dismissal starts a reload, whose callback replaces
                                    // mInterstitialAd. Until it completes, the old reference stays
                                    // set.
                                    loadInterstitial(activity);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Log.d(TAG, "Admob ad failed");
                                    for (AdInterface adInterface : ad_Interfaces) {
                                        adInterface.onFailedToShowInterstitial();
                                    }
                                    loadInterstitial(activity);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                    // Counts only impressions that were actually recorded, so a
                                    // failed show does not use up the daily AdMob allowance.
                                    setAdmobTimes();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    Log.d(TAG, "Admob ad open");
                                    for (AdInterface adInterface : ad_Interfaces) {
                                        adInterface.onOpened();
                                    }
                                }
                            });
                            // Open, close and failure events arrive later through the callback set
                            // above.
                            mInterstitialAd.show(activity);
                        } else {
                            for (AdInterface adInterface : ad_Interfaces) {
                                adInterface.onFailedInterstitial("Admob not reached the limit");
                            }
                            Log.d(TAG, "Admob not reached the limit");
                        }
                    } else {

                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedInterstitial("Ad not loaded yet");
                        }

                        Log.d(TAG, "Ad not loaded yet");
                    }
                } else if (configData.getActive() == 1) {
                    // IronSource reports open, close and show failure through
                    // IronSourceInterstitialListener, which also reloads after a close.
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                    } else {
                        Log.d(TAG, "IronSource Ad not loaded yet");
                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedShowInterstitial("IronSource Ad not loaded yet");
                        }
                    }
                } else if (configData.getActive() == 2) {

                    // Only initialization is checked for Unity Ads. A placement that has not
                    // loaded surfaces as a show failure in UnityAdsShowsListenerInterstitial.
                    if (UnityAds.isInitialized()) {
                        UnityAds.show(activity, configData.getUnityInterstitial(), new UnityAdsShowsListenerInterstitial());
                    } else {
                        Log.d(TAG, "Ad not loaded yet");
                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedShowInterstitial("UnityAds Ad not loaded yet");
                        }
                    }

                } else if (configData.getActive() == 4) {
                    // The placement is null until Tapjoy connects and isContentReady is false
                    // until content arrives, so both are checked before showing.
                    if (tapjoy_interstitial_video != null && tapjoy_interstitial_video.isContentReady()) {
                        tapjoy_interstitial_video.showContent();
                    } else {
                        Log.d(TAG, "Tapjoy  interstitial failed");

                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedRewarded("Tapjoy ads interstitial failed", 1);
                        }
                    }
                }


            } else {
                Log.d(TAG, "User is pro");
                // Pro users get an explicit failure, unlike showPolarAd, where the message is
                // empty.
                for (AdInterface adInterface : ad_Interfaces) {
                    adInterface.onFailedShowInterstitial("User is pro");
                }
            }

        }
    }


    /**
     * Filled by the AdMob load callbacks in loadInterstitial. A null value means no ad is ready.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedAd rewardedAd;

    /**
     * Shows a rewarded ad from the active network and tags the eventual reward with SHOW_CODE.
     * Failure codes sent through onFailedRewarded: 0 offline, 1 not ready, 2 Tapjoy video error or
     * Unity show failure, 5 Unity ad skipped, 8 IronSource show failure.
     */
    public void showRewarded(Activity activity, int SHOW_CODE) {
        // Stored before any checks, because every reward listener reads it through getSHOW_CODE
        // when the reward arrives.
        setSHOW_CODE(SHOW_CODE);
        // The offline check comes first, so with no connection the listeners get code 0 even if an
        // ad is cached.
        if (NetworkUtils.isConnected()) {
            if (configData != null) {
                if (configData.getActive() == 3) {
                    if (rewardedAd != null) {
                        // The reward arrives through AdmobUserEarnedRewardListener, which reports
                        // the stored SHOW_CODE.
                        rewardedAd.show(activity, new AdmobUserEarnedRewardListener());
                        // A shown ad is used up, so it is dropped and the next one is loaded.
                        rewardedAd = null;
                        loadInterstitial(activity);
                    } else {
                        Log.d(TAG, "Admob ads rewarded failed");
                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedRewarded("Admob ads rewarded failed", 1);
                        }

                    }
                } else if (configData.getActive() == 1) {
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo();
                    } else {
                        Log.d(TAG, "IronSource ad rewarded failed");
                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedRewarded("IronSource ad rewarded failed", 1);
                        }
                    }
                } else if (configData.getActive() == 2) {
                    if (UnityAds.isInitialized()) {
                        UnityAds.show(activity, "Rewarded_Android", new UnityAdsShowsListenerReward());
                    } else {
                        Log.d(TAG, "Unity ads rewarded failed");
                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedRewarded("Unity ads rewarded failed", 1);
                        }

                    }
                } else if (configData.getActive() == 4) {
                    if (tapjoy_rewarded_video != null && tapjoy_rewarded_video.isContentReady()) {
                        tapjoy_rewarded_video.showContent();
                    } else {
                        Log.d(TAG, "Tapjoy ad rewarded failed");
                        for (AdInterface adInterface : ad_Interfaces) {
                            adInterface.onFailedRewarded("Tapjoy ads rewarded failed", 1);
                        }

                    }
                }

            }
        } else {
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onFailedRewarded("user is offline", 0);
            }
        }


    }

    /**
     * Called for a network error, a parse error or an offline device, and passes the message to
     * each registered Initialization listener.
     */
    @Override
    public void onFailed(String error) {
        Log.d(TAG, "Error" + error);
        for (Initialization initialization : Initialization_Interface) {
            initialization.onFailed(error);
        }
    }

    //Ironsource Listeners
    public class IronSourceInitializationListener implements InitializationListener {
        @Override
        public void onInitializationComplete() {

            // Loads are started only after IronSource finishes initializing. Show calls before
            // that find neither unit ready.
            Log.d(TAG, "Initialization Complete");
            IronSource.loadInterstitial();
            IronSource.loadRewardedVideo();

        }
    }

    /**
     * Registered in initIronSource, but it takes no action on impression data.
     */
    public static class ImpressionDataListenerListener implements ImpressionDataListener {
        @Override
        public void onImpressionSuccess(ImpressionData impressionData) {
        }
    }

    /**
     * Only logs banner load results. No other banner event is handled.
     */
    public class IronSourceBannerListener implements BannerListener {

        //Invoked once the banner has loaded
        @Override
        public void onBannerAdLoaded() {

            Log.d(TAG, "BANNER : IronSource Banner");
        }

        //Invoked when the banner loading process has failed.
        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            Log.d(TAG, "BANNER : IronSource field to load " + error.getErrorMessage());
        }

        @Override
        public void onBannerAdClicked() {
        }

        @Override
        public void onBannerAdScreenPresented() {
        }

        @Override
        public void onBannerAdScreenDismissed() {
        }

        @Override
        public void onBannerAdLeftApplication() {
        }
    }

    public class IronSourceInterstitialListener implements InterstitialListener {


        @Override
        public void onInterstitialAdReady() {
            // A successful load clears the failure count.
            retryCount = 0;
            Log.d(TAG, "IronSource interstitial ready");
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            Log.d(TAG, "IronSource interstitial failed");
            // The count stops rising at MAX_RETRIES, which is 3.
            if (retryCount < MAX_RETRIES) {
                retryCount++;
            }
        }

        @Override
        public void onInterstitialAdOpened() {
            Log.d(TAG, "IronSource interstitial opened");
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onOpened();
            }
        }

        @Override
        public void onInterstitialAdClosed() {
            Log.d(TAG, "IronSource interstitial closed");
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onClosed();
            }
            // An interstitial is used up once shown, so the next one is requested as soon as the
            // current one closes.
            IronSource.loadInterstitial();
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onFailedShowInterstitial(ironSourceError.getErrorMessage());
            }
        }

        @Override
        public void onInterstitialAdClicked() {
        }
    }

    /**
     * Only the reward and show-failure events reach the AdInterface list. The other events are
     * ignored.
     */
    public class IronSourceRewardedVideoListener implements RewardedVideoListener {


        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoAdClosed() {


        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean b) {


        }

        @Override
        public void onRewardedVideoAdStarted() {

        }

        @Override
        public void onRewardedVideoAdEnded() {

        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            // Hands back the code stored by the last showRewarded call.
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onRewarded(getSHOW_CODE());
            }

        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            for (AdInterface adInterface : ad_Interfaces) {
                // Code 8 marks an IronSource rewarded show failure.
                adInterface.onFailedRewarded(ironSourceError.getErrorMessage(), 8);
            }

        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
        }
    }


    /**
     * After AdMob starts, loads ads for whichever network is currently active.
     */
    public class AdmobInitializationListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            Log.d(TAG, "Admob Initialization completed");

            loadInterstitial(activity);

        }
    }

    /**
     * Used both for plain Unity Ads startup and as the replacement when AdMob is capped.
     * Completion loads the active network's ads, and a failure is only logged.
     */
    public class UnityAdsInitializationListener implements IUnityAdsInitializationListener {
        @Override
        public void onInitializationComplete() {
            Log.d(TAG, "UnityAds initialization completed");
            loadInterstitial(activity);


        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
            Log.d(TAG, "UnityAds initialization failed");

        }
    }

    /**
     * Receives Unity Ads interstitial load results but acts on neither outcome, so readiness is
     * not tracked.
     */
    public static class IUnityAdsLoadListenerInterstitial implements IUnityAdsLoadListener {
        @Override
        public void onUnityAdsAdLoaded(String s) {

        }

        @Override
        public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

        }
    }

    /**
     * Same as the interstitial load listener, for the fixed rewarded placement.
     */
    public static class IUnityAdsLoadListenerRewarded implements IUnityAdsLoadListener {
        @Override
        public void onUnityAdsAdLoaded(String s) {

        }

        @Override
        public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

        }
    }

    /**
     * Maps Unity Ads interstitial show events to the AdInterface list: start to onOpened,
     * completion to onClosed, failure to onFailedShowInterstitial.
     */
    public class UnityAdsShowsListenerInterstitial implements IUnityAdsShowListener {

        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            Log.d(TAG, "Unity ads interstitial failed");
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onFailedShowInterstitial("Unity ads not loaded yet");
            }

        }

        @Override
        public void onUnityAdsShowStart(String s) {

            Log.d(TAG, "Unity ads interstitial ready");
            // Opening is reported when playback starts, because Unity Ads has no separate opened
            // event here.
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onOpened();
            }

        }

        @Override
        public void onUnityAdsShowClick(String s) {
        }

        @Override
        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            // Every completion state, including skipped, is reported as closed, followed by a
            // reload.
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onClosed();
            }

            loadInterstitial(activity);
        }
    }

    /**
     * A reward is granted only when Unity Ads reports a completed view. Any other completion state
     * counts as a failure.
     */
    public class UnityAdsShowsListenerReward implements IUnityAdsShowListener {
        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onFailedRewarded(s1, 2);
            }

        }

        @Override
        public void onUnityAdsShowStart(String s) {

        }

        @Override
        public void onUnityAdsShowClick(String s) {
        }

        @Override
        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            // Only COMPLETED grants the reward, with the stored SHOW_CODE.
            if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                for (AdInterface adInterface : ad_Interfaces) {
                    adInterface.onRewarded(getSHOW_CODE());
                }

            } else {
                // Code 5 marks a rewarded ad that ended without completing.
                for (AdInterface adInterface : ad_Interfaces) {
                    adInterface.onFailedRewarded("Ad skipped", 5);
                }

            }
            // A shown placement is used up, so the next one is loaded, as after an interstitial.
            loadInterstitial(activity);

        }

    }

    /**
     * Given to RewardedAd.show in showRewarded. AdMob calls it when the reward is earned, which
     * can be before the ad is closed.
     */
    public class AdmobUserEarnedRewardListener implements OnUserEarnedRewardListener {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            for (AdInterface adInterface : ad_Interfaces) {
                adInterface.onRewarded(getSHOW_CODE());
            }
        }
    }

    /**
     * Runs the config request off the UI thread and feeds the result to configcallback. Its own
     * return value is always null and is not used.
     */
    public class GetConfig extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {

            // The id passed to Init. At least one argument is required.
            final String id = strings[0];
            try {

                // Offline devices fail right away with "User is offline" and make no request.
                if (NetworkUtils.isConnected()) {
                    BaseAPIModel.getConfig(new HttpUtils.HttpCallback() {
                        @Override
                        public int getResult(String result, int code) {
                            try {
                                JSONObject resultObject = new JSONObject(result);
                                Gson gson = new Gson();
                                // Only the "data" object of the response becomes ConfigData. If it
                                // is missing, JSONObject.get throws, and the catch below reports
                                // the message through onFailed.
                                configData = gson.fromJson(resultObject.get("data").toString(), ConfigData.class);
                                Log.d(TAG, "TAPJOY KEY :: loaded");
                                Log.d(TAG, "TAPJOY PLACEMENT :: " + configData.getTapJoyPlacement());
                                // Runs on the thread that delivers the HTTP callback. Its
                                // completion handler starts the networks and the video download
                                // from there.
                                configcallback.onComplete();
                            } catch (Exception e) {
                                Log.d(TAG, e.getMessage());
                                configcallback.onFailed(e.getMessage());
                            }

                            // The return value is the same whether parsing succeeded or failed,
                            // and the outcome is reported only through configcallback.
                            return 0;
                        }

                        @Override
                        public void onSending() {
                        }

                        @Override
                        public void onError(String e) {
                            configcallback.onFailed(e);
                        }
                    }, id);
                } else {
                    Log.d(TAG, "User is offline");
                    configcallback.onFailed("User is offline");
                }


            } catch (Exception e) {
                configcallback.onFailed(e.getMessage());
            }

            // Returns null because results are delivered through configcallback.
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Outcomes of showCross: onOpen after the dialog shows, onLimited when the daily frequency is
     * used up, onFailed when promotion is off or an exception occurs, and onClick and onClose from
     * the dialog's buttons.
     */
    public interface CrossInterface {

        void onClose();

        void onClick();

        void onOpen();

        void onLimited();

        void onFailed(String error);
    }


}

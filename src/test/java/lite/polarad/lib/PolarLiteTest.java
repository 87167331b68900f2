/*
 * Robolectric tests of the PolarLite ad library, calling it the way the app's activities do. Each
 * test restarts the library through TestSupport and registers three config variants built from the
 * stub configs. It then sets up the ad network classes on a bare activity and wires two Recorders,
 * both as ad listeners, with only the first also receiving initialization callbacks. Init fetches
 * a key's config in the background and reports through Initialization. Show calls report to every
 * registered AdInterface, which is why most checks go through assertBoth.
 */
package lite.polarad.lib;

import static dud.mobile.theft.learn.cheat.wars.TestSupport.variant;
import static dud.mobile.theft.learn.cheat.wars.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import adconfig.AdConfigServer;
import dud.mobile.theft.learn.cheat.wars.TestSupport;
import lite.polarad.lib.API.AdInterface;
import lite.polarad.lib.API.HttpUtils;
import lite.polarad.lib.API.Initialization;

/**
 * The ad library's jobs, called as the app's activities call them, against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PolarLiteTest {
    /**
     * App keys present in the server's configs; the variants in setUp are copies of these.
     */
    private static final String MAIN = "YOUR_MAIN_APP_KEY";
    private static final String CATEGORIES = "YOUR_CATEGORIES_APP_KEY";

    private AdConfigServer server;
    private AppCompatActivity activity;
    private PolarLite polarLite;
    private final Recorder first = new Recorder();
    private final Recorder second = new Recorder();

    /**
     * Hears every callback of the library and of the ad networks' set-up, in order.
     */
    static class Recorder implements AdInterface, Initialization, PolarLite.CrossInterface,
            InitializationListener, IUnityAdsInitializationListener, TJConnectListener {
        /**
         * A synchronized list, so the test thread can poll and clear it while callbacks are being
         * added.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<>());

        public void onFailedShowInterstitial(String error) { events.add("failedShow:" + error); }
        public void onClosed() { events.add("closed"); }
        public void onFailedInterstitial(String error) { events.add("failedInterstitial:" + error); }
        /**
         * Only the payout is recorded; the error text is dropped, so rewarded failures compare by
         * payout alone.
         */
        public void onFailedRewarded(String error, int payout) { events.add("failedRewarded:" + payout); }
        public void onRewarded(int payout) { events.add("rewarded:" + payout); }
        public void onFailedToShowInterstitial() { events.add("failedToShow"); }
        public void onOpened() { events.add("opened"); }
        public void onComplete() { events.add("complete"); }
        public void onFailed(String error) { events.add("failed:" + error); }
        public void onClose() { events.add("crossClose"); }
        public void onClick() { events.add("crossClick"); }
        public void onOpen() { events.add("crossOpen"); }
        public void onLimited() { events.add("crossLimited"); }
        /**
         * The network set-up callbacks record nothing; tests query each network's state directly
         * instead.
         */
        public void onInitializationComplete() { }
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) { }
        public void onConnectSuccess() { }
        public void onConnectFailure() { }

        /**
         * Copies the events and then clears them, so each assertion sees only what happened since
         * the previous take.
         */
        List<String> take() {
            List<String> taken = new ArrayList<>(events);
            events.clear();
            return taken;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // FLASH turns on flash_mode and NO_UNIT blanks the AdMob interstitial unit. UNITY sets
        // active to 2, the value the limit test expects once Unity takes over.
        variant("FLASH", CATEGORIES, "flash_mode", true);
        variant("NO_UNIT", MAIN, "admob_interstitial", "");
        variant("UNITY", MAIN, "active", 2);
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        // The stand-in networks keep their state between tests, as an SDK does within a process.
        IronSource.init(activity, "", (InitializationListener) first);
        UnityAds.initialize(activity, "", false, first);
        Tapjoy.connect(activity, "", new Hashtable<>(), first);
        // The static Tapjoy video is cleared so that flashModeStartsAllFourNetworks only passes if
        // flash-mode Init creates it again.
        PolarLite.tapjoy_interstitial_video = null;
        polarLite = PolarLite.INSTANT();
        polarLite.setInitialization(first);
        polarLite.setActivity(activity);
        polarLite.setAdInterfaces(first);
        // Both recorders are registered, and each show callback must reach both of them.
        polarLite.setAdInterfaces(second);
    }

    /**
     * Drops stale events, starts Init and waits for the first callback. Exactly ["complete"] is
     * required, so a failure or any extra event makes the test fail.
     */
    private void init(String key) throws InterruptedException {
        first.take();
        polarLite.Init(key);
        waitUntil(() -> !first.events.isEmpty());
        assertEquals(Collections.singletonList("complete"), first.take());
    }

    private void assertBoth(String... events) {
        assertEquals(Arrays.asList(events), first.take());
        assertEquals(Arrays.asList(events), second.take());
    }

    @Test
    public void initLoadsTheKeysConfigAndTheActiveNetworkShowsTheInterstitialToEveryListener() throws Exception {
        init(CATEGORIES);
        assertEquals("Tank Battle", polarLite.getConfigData().getAppName());
        assertEquals(1, polarLite.getConfigData().getActive());
        assertTrue(IronSource.isInterstitialReady());
        assertFalse(UnityAds.isInitialized());
        polarLite.showInterstitial(activity);
        assertBoth("opened", "closed");

        // A second Init on the same instance replaces the config: the app name changes to the MAIN
        // one.
        init(MAIN);
        assertEquals("Sky Raiders", polarLite.getConfigData().getAppName());
        polarLite.showInterstitial(activity);
        assertBoth("opened", "closed");
    }

    @Test
    public void flashModeStartsAllFourNetworks() throws Exception {
        init("FLASH");
        assertTrue(IronSource.isInterstitialReady());
        assertTrue(UnityAds.isInitialized());
        assertTrue(Tapjoy.isConnected());
        // Flash mode readies the networks beyond the active one, including the Tapjoy interstitial
        // video.
        assertTrue(PolarLite.tapjoy_interstitial_video.isContentReady());
    }

    @Test
    public void anUnknownKeyOrAStoppedServerReachOnFailed() throws Exception {
        polarLite.Init("NO_SUCH_KEY");
        waitUntil(() -> !first.events.isEmpty());
        assertTrue(first.take().get(0).startsWith("failed:"));
        // A failed Init leaves no config behind.
        assertNull(polarLite.getConfigData());

        // Port 0 picks a free port. Stopping the server leaves an address where nothing listens,
        // so the fetch fails with a connection error.
        AdConfigServer stopped = new AdConfigServer(TestSupport.CONFIGS, null, 0);
        HttpUtils.baseUrl = stopped.baseUrl();
        stopped.stop();
        polarLite.Init(MAIN);
        waitUntil(() -> !first.events.isEmpty());
        assertTrue(first.take().get(0).startsWith("failed:"));
    }

    @Test
    public void anInterstitialThatCouldNotLoadIsReportedToEveryListener() throws Exception {
        init("NO_UNIT");
        polarLite.showInterstitial(activity);
        // With a blank unit the interstitial never loads, and the show attempt reports that to
        // both listeners.
        assertBoth("failedInterstitial:Ad not loaded yet");
    }

    @Test
    public void adMobImpressionsPastTheLimitSwitchTheNextInitToUnity() throws Exception {
        // Under MAIN two shown interstitials make isAdMobLimited true, and a third show is refused
        // with a failure callback.
        init(MAIN);
        polarLite.showInterstitial(activity);
        polarLite.showInterstitial(activity);
        assertBoth("opened", "closed", "opened", "closed");
        assertTrue(polarLite.isAdMobLimited());
        polarLite.showInterstitial(activity);
        assertBoth("failedInterstitial:Admob not reached the limit");

        // The next Init takes the limit into account: active becomes 2 and the interstitial is
        // shown through Unity.
        init(MAIN);
        assertEquals(2, polarLite.getConfigData().getActive());
        polarLite.showInterstitial(activity);
        assertBoth("opened", "closed");
    }

    @Test
    public void aRewardIsReportedWithTheCallersCodeAndOfflineWithCodeZero() throws Exception {
        // The payout the caller passes comes back unchanged in onRewarded, on both the active
        // network and Unity.
        init(MAIN);
        polarLite.showRewarded(activity, 42);
        assertBoth("rewarded:42");
        polarLite.showRewarded(activity, 44);
        assertBoth("rewarded:44");

        init("UNITY");
        polarLite.showRewarded(activity, 45);
        polarLite.showRewarded(activity, 46);
        assertBoth("rewarded:45", "rewarded:46");

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The reward then fails with payout 0
        // instead of the caller's 43.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        polarLite.showRewarded(activity, 43);
        assertBoth("failedRewarded:0");
    }

    @Test
    public void theCrossPromotionDialogShowsUpToItsDailyFrequency() throws Exception {
        init(MAIN);
        // first is passed both as an AdInterface and as the cross listener, so cross events land
        // in its list only.
        polarLite.showCross(activity, first);
        assertEquals(Collections.singletonList("crossOpen"), first.take());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sky Raiders", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Fly, dodge and win the air war.",
                ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
        dialog.findViewById(R.id.btn_install).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.skyraiders", store.getDataString());
        // Idling runs the dialog's dismissal after the install click, which then reports
        // crossClose.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("crossClick", "crossClose"), first.take());

        polarLite.showCross(activity, first);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two dialogs have opened in this test, so the third request is limited and no dialog
        // opens.
        polarLite.showCross(activity, first);
        assertEquals(Arrays.asList("crossOpen", "crossClose", "crossLimited"), first.take());

        // The config object is live, so switching cross promotion off on it takes effect at the
        // next call.
        polarLite.getConfigData().setCrossPromotion(false);
        polarLite.showCross(activity, first);
        assertEquals(Collections.singletonList("failed:Cross promotion is off"), first.take());
    }

    @Test
    public void thePromoAdShowsTheConfigAndItsVideoUpToItsDailyTimes() throws Exception {
        init(MAIN);
        // Init for MAIN also downloads the promo video into a cache file, and the file's path is
        // what the ad screen receives.
        assertTrue(polarLite.getCachedVideoFile().length() > 0);
        polarLite.showPolarAd(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolarFullScreenAd.class.getName(), intent.getComponent().getClassName());
        assertEquals(polarLite.getCachedVideoFile().getPath(), intent.getStringExtra("file"));

        PolarFullScreenAd ad = Robolectric.buildActivity(PolarFullScreenAd.class, intent).setup().get();
        // The ad screen fills its texts after setup, so the test polls until the title has text.
        waitUntil(() -> ((TextView) ad.findViewById(R.id.app_title)).length() > 0);
        assertEquals("Sky Raiders", ((TextView) ad.findViewById(R.id.app_title)).getText().toString());
        assertEquals("Fly, dodge and win the air war.",
                ((TextView) ad.findViewById(R.id.description_view)).getText().toString());
        ad.findViewById(R.id.install_btn).performClick();
        assertEquals("market://details?id=com.example.skyraiders",
                shadowOf(ad).getNextStartedActivity().getDataString());
        assertTrue(ad.isFinishing());

        // Together with the first show this is the second allowed one. The third start is refused,
        // and the first listener gets failedShow.
        polarLite.showPolarAd(activity);
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
        polarLite.showPolarAd(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(first.take().get(0).startsWith("failedShow:the polar ad has been shown"));
    }

    @Test
    public void aProUserFetchesNoConfigAndIsShownNoAd() throws Exception {
        init(MAIN);
        polarLite.setPro(true);
        polarLite.showInterstitial(activity);
        polarLite.showCross(activity, first);
        // Two show calls leave one failedShow per listener, and no dialog is opened.
        assertBoth("failedShow:User is pro");
        assertNull(ShadowDialog.getLatestDialog());

        // startServer resets the singleton. getPro still being true on the new instance shows the
        // pro flag is kept outside it.
        TestSupport.startServer();
        polarLite = PolarLite.INSTANT();
        polarLite.setInitialization(first);
        polarLite.setActivity(activity);
        assertTrue(polarLite.getPro());
        polarLite.Init(MAIN);
        // No event is expected, so the looper is idled a fixed ten times with pauses instead of
        // using waitUntil, which would time out.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(polarLite.getConfigData());
        // A pro Init fetches no config and reports nothing, not even "complete".
        assertTrue(first.events.isEmpty());
    }
}

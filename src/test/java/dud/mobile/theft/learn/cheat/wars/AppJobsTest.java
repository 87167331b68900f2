/*
 * Robolectric tests that drive each screen the way a user does: they open it, tap rows, menu items
 * and the up arrow, then check the rows shown, the intents started and their extras. Before each
 * test, TestSupport starts the ad config server and resets the PolarLite singleton. List screens
 * are polled until their adapters have rows, because their data arrives in background work. Row
 * text is read with TestSupport.rows after a forced layout, and started intents are taken one by
 * one from the shadow activity's queue.
 */
package dud.mobile.theft.learn.cheat.wars;

import static dud.mobile.theft.learn.cheat.wars.TestSupport.rows;
import static dud.mobile.theft.learn.cheat.wars.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dud.mobile.theft.learn.cheat.wars.Activities.CategoriesActivity;
import dud.mobile.theft.learn.cheat.wars.Activities.InfoActivity;
import dud.mobile.theft.learn.cheat.wars.Activities.MainActivity;
import dud.mobile.theft.learn.cheat.wars.Activities.ModActivity;
import dud.mobile.theft.learn.cheat.wars.Activities.ModsActivity;
import dud.mobile.theft.learn.cheat.wars.Activities.PrivacyPolicyActivity;
import dud.mobile.theft.learn.cheat.wars.model.Constants;
import dud.mobile.theft.learn.cheat.wars.model.ModModel;

/**
 * The app's jobs as a user runs them, from its launcher screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @Before
    public void setUp() throws Exception {
        // This runs before every test, so each test gets a fresh PolarLite pointed at the server's
        // address.
        TestSupport.startServer();
    }

    /**
     * Polls with waitUntil until the adapter has at least one item. If the list stays empty for
     * all 200 rounds, the test fails with "timed out".
     */
    private static RecyclerView loaded(Activity activity, int listId) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Each call removes the oldest unread started intent. Consecutive calls therefore return
     * intents in start order, and null once none are left.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoriesListTheDatabaseAndOpenTheTappedOne() throws Exception {
        CategoriesActivity activity = Robolectric.setupActivity(CategoriesActivity.class);
        RecyclerView list = loaded(activity, R.id.recyclerView_list);

        // rows() also lays the list out, so the list's children exist for the click below.
        assertEquals(Arrays.asList("Vehicles", "Weapons"), rows(list, R.id.category_view));
        // getChildAt(1) is the second laid-out row, "Weapons", and that name must arrive as the
        // CATEGORY_KEY extra.
        list.getChildAt(1).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(ModsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Weapons", intent.getStringExtra(Constants.CATEGORY_KEY));
    }

    @Test
    public void modsListOnlyTheirCategoryAndOpenTheTappedOne() throws Exception {
        // ModsActivity needs CATEGORY_KEY. Without it the screen closes with a toast, as
        // modsWithoutACategory... checks.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ModsActivity.class)
                .putExtra(Constants.CATEGORY_KEY, "Vehicles");
        ModsActivity activity = Robolectric.buildActivity(ModsActivity.class, start).setup().get();
        RecyclerView list = loaded(activity, R.id.mods_list);

        // Only the Vehicles mods appear, which shows the screen filters by the extra rather than
        // listing every mod.
        assertEquals(Arrays.asList("Armored Tank", "Fighter Jet"), rows(list, R.id.code_title));
        assertEquals("Vehicles", activity.getSupportActionBar().getTitle());
        list.getChildAt(1).performClick();
        // The tapped mod travels whole as the serializable "data" extra, so its code (the link
        // field) arrives unchanged.
        ModModel mod = (ModModel) nextStarted(activity).getSerializableExtra("data");
        assertEquals("Fighter Jet", mod.getName());
        assertEquals("JETFLYER", mod.getLink());

        // clickMenuItem goes through onOptionsItemSelected; isFinishing shows that up acts as
        // back.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aModShowsItsCodeWhichCopyPutsOnTheClipboard() throws Exception {
        ModModel mod = new ModModel("TANKARMOR", "Armored Tank", "tank.png", "Spawns a tank.", "Vehicles");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ModActivity.class).putExtra("data", mod);
        ModActivity activity = Robolectric.buildActivity(ModActivity.class, start).setup().get();
        // Waits until the title reads the mod's name, since the screen may set it after setup;
        // waitUntil keeps running the main looper meanwhile.
        waitUntil(() -> "Armored Tank".contentEquals(activity.getSupportActionBar().getTitle()));

        assertEquals("TANKARMOR", ((TextView) activity.findViewById(R.id.code_view)).getText().toString());
        assertEquals("Spawns a tank.", ((TextView) activity.findViewById(R.id.about_code)).getText().toString());
        View copyView = activity.findViewById(R.id.copy_view);
        // The copy controls stay hidden until "view code" is tapped.
        assertEquals(View.GONE, copyView.getVisibility());
        activity.findViewById(R.id.view_code_btn).performClick();
        assertEquals(View.VISIBLE, copyView.getVisibility());
        activity.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TANKARMOR", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void modsWithoutACategoryAndAModWithoutDataCloseWithAMessage() {
        // No intent extras at all, so the screen must close itself and toast the failure.
        ModsActivity mods = Robolectric.buildActivity(ModsActivity.class).setup().get();
        assertTrue(mods.isFinishing());
        assertEquals(mods.getString(R.string.failed_to_load_mods), ShadowToast.getTextOfLatestToast());

        ModActivity mod = Robolectric.buildActivity(ModActivity.class).setup().get();
        assertTrue(mod.isFinishing());
        // The latest toast now belongs to ModActivity, since it was shown after the ModsActivity
        // one.
        assertEquals(mod.getString(R.string.failed_to_load_mod), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCheatsTabListsTheCheatsAndOpensTheTappedOne() throws Exception {
        // The controller is kept so that the same activity can be recreated later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView list = loaded(activity, R.id.cheat_list);

        assertEquals(Arrays.asList("Full Health", "Extra Money"), rows(list, R.id.code_title));
        list.getChildAt(0).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(ModActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("HEALME", ((ModModel) intent.getSerializableExtra("data")).getLink());

        // After recreation the fragment manager must hold exactly two fragments. A higher count
        // would mean the new activity added tab fragments on top of the restored ones.
        MainActivity recreated = controller.recreate().get();
        assertEquals(2, recreated.getSupportFragmentManager().getFragments().size());
        ((BottomNavigationView) recreated.findViewById(R.id.basic_bottom)).setSelectedItemId(R.id.help_btn);
        // Idling runs the pending fragment transaction that switches tabs, so the visibility
        // checks see the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recreated.findViewById(R.id.cheat_list).isShown());
        assertTrue(recreated.findViewById(R.id.recyclerView_list).isShown());
    }

    @Test
    public void theHelpTabListsTheGuideAndShowsTheTappedEntry() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView_list);
        // The help list is already in the view tree but hidden. isShown also checks the list's
        // ancestors, so it is false until the help tab is selected.
        assertFalse(list.isShown());
        ((BottomNavigationView) activity.findViewById(R.id.basic_bottom)).setSelectedItemId(R.id.help_btn);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isShown());
        loaded(activity, R.id.recyclerView_list);

        assertEquals(Arrays.asList("How to enter a code", "How to install a mod"), rows(list, R.id.title_view));
        list.getChildAt(1).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());

        // The intent MainActivity actually started is reused here, so the extra under test is the
        // one a real tap produces.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        assertEquals("How to install a mod", info.getSupportActionBar().getTitle());
        assertTrue(((TextView) info.findViewById(R.id.info)).getText().toString().startsWith("Copy the mod code"));
    }

    @Test
    public void theMenuOpensThePrivacyPolicyTheStoreListingAndAnEmail() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        Intent privacy = nextStarted(activity);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        AppCompatActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        WebView webView = policy.findViewById(R.id.webview_layout);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        View progress = policy.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Robolectric's WebView renders nothing, so the test calls the registered client's
        // onPageFinished itself to check that the bar hides.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.rate_app);
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Robolectric records startActivity without resolving it, so the market: intent is kept
        // and the https fallback in AppUtils never runs.
        assertEquals("market://details?id=dud.mobile.theft.learn.cheat.wars", store.getDataString());

        shadowOf(activity).clickMenuItem(R.id.contact);
        Intent email = nextStarted(activity);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + activity.getString(R.string.email), email.getDataString());
    }
}

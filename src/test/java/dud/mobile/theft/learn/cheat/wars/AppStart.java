/*
 * Launches every activity that the manifest marks as a launcher entry. For each, it waits until
 * the ad library holds a newly fetched config and every visible list has rows. It then prints the
 * screen's title, the config's app name and active network, and each row's first text. Apart from
 * waitUntil's timeout it asserts nothing.
 */
package dud.mobile.theft.learn.cheat.wars;

import static dud.mobile.theft.learn.cheat.wars.TestSupport.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lite.polarad.lib.API.ConfigData;
import lite.polarad.lib.PolarLite;

/**
 * Starts the app under Robolectric as its launcher would, with the ad config stand-in running, and
 * prints what each launcher screen shows. Not part of the default test run (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        // setPackage limits the query to this app's own launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // The reference taken before setup lets the wait detect a fresh fetch: a different
            // object means a new config. If a screen never triggers a fetch, its wait times out.
            ConfigData before = PolarLite.INSTANT().getConfigData();
            AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen).setup().get();
            List<RecyclerView> lists = new ArrayList<>();
            findLists(activity.getWindow().getDecorView(), lists);
            // The list of lists is filled before waiting, but each list's row count is read inside
            // the lambda, so rows loaded while the looper idles are counted.
            waitUntil(() -> PolarLite.INSTANT().getConfigData() != before
                    && lists.stream().allMatch(list -> list.getAdapter().getItemCount() > 0));

            System.out.println("== " + screen.getSimpleName() + ": " + activity.getSupportActionBar().getTitle());
            System.out.println("   ad config: " + PolarLite.INSTANT().getConfigData().getAppName()
                    + ", network " + PolarLite.INSTANT().getConfigData().getActive());
            for (RecyclerView list : lists) {
                // View.NO_ID makes rows() print the first TextView of each row, whatever its id.
                for (String row : TestSupport.rows(list, View.NO_ID)) {
                    System.out.println("   - " + row);
                }
            }
        }
    }

    /**
     * Collects only RecyclerViews that are shown, so a hidden tab's list never blocks the wait. A
     * matched list's children are not searched, and a hidden RecyclerView is searched only as an
     * ordinary ViewGroup.
     */
    private static void findLists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.isShown()) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}

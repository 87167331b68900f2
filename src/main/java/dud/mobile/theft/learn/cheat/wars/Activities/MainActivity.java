/*
 * Main screen: a bottom navigation bar switches between a cheat fragment and a help fragment in
 * one container, and an options menu opens the privacy policy, a store rating or a contact email.
 * onCreate registers this activity with the ad library, then either adds both fragments on a first
 * start or recovers them by tag after a restore. The field active tracks the visible fragment;
 * each tab tap hides it, shows the chosen fragment and updates it, so active has to match what is
 * on screen.
 */
package dud.mobile.theft.learn.cheat.wars.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dud.mobile.theft.learn.cheat.wars.AppUtils;
import dud.mobile.theft.learn.cheat.wars.Fragments.CheatFragment;
import dud.mobile.theft.learn.cheat.wars.Fragments.HelpFragment;
import dud.mobile.theft.learn.cheat.wars.R;

import lite.polarad.lib.API.AdInterface;
import lite.polarad.lib.API.Initialization;
import lite.polarad.lib.PolarLite;

public class MainActivity extends AppCompatActivity implements AdInterface {
    private static final String TAG = "MainActivityLogs";
    public static String APP_KEY = "YOUR_MAIN_APP_KEY";

    BottomNavigationView navigation;
    PolarLite polarLite;
    /**
     * Fresh instances used on a first start; after a restore onCreate replaces them with the
     * fragment manager's copies, so hide and show act on the fragments that are attached.
     */
    CheatFragment cheat_fragment = new CheatFragment();
    HelpFragment help_fragment = new HelpFragment();
    /**
     * Captured once when the activity is constructed and used for every transaction below.
     */
    final FragmentManager fm = getSupportFragmentManager();
    /**
     * Starts as the cheat fragment, matching the first-start state in which help is added hidden.
     */
    Fragment active = cheat_fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        polarLite = PolarLite.INSTANT();
        polarLite.setInitialization(new Initialization() {
            @Override
            public void onComplete() {
                Log.d(TAG, "Lib Initialization completed");
            }

            @Override
            public void onFailed(String text) {
                Log.d(TAG, "Lib failed to Initialize " + text);
            }
        });
        polarLite.setActivity(this);
        polarLite.setAdInterfaces(this);
        polarLite.Init(APP_KEY);

        navigation = findViewById(R.id.basic_bottom);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);


        // Both fragments are added once and toggled with hide/show, so each keeps its view state
        // across tab switches. Help is added already hidden, so only the cheat fragment shows at
        // start. A restored activity gets both back, with their hidden state, from the fragment
        // manager.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.main_container, help_fragment, "2").hide(help_fragment).commit();
            fm.beginTransaction().add(R.id.main_container, cheat_fragment, "1").commit();
        } else {
            // The tags "1" and "2" must match those given in the two add calls above.
            cheat_fragment = (CheatFragment) fm.findFragmentByTag("1");
            help_fragment = (HelpFragment) fm.findFragmentByTag("2");
            // Whichever fragment is not hidden is active; after a rotation on the help tab, for
            // example, help is visible and becomes active again.
            active = help_fragment.isHidden() ? cheat_fragment : help_fragment;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        polarLite.removeAdInterfaces(this);
    }

    /**
     * Returning true marks the tapped item as selected; an unknown id returns false and leaves
     * both the fragments and active unchanged.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.cheats_btn:
                    // Hide and show happen in one transaction; tapping the current tab hides and
                    // shows the same fragment, so it stays visible.
                    fm.beginTransaction().hide(active).show(cheat_fragment).commit();
                    active = cheat_fragment;
                    return true;
                case R.id.help_btn:
                    fm.beginTransaction().hide(active).show(help_fragment).commit();
                    active = help_fragment;
                    return true;
            }
            return false;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Each handled item returns true to consume the event; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int item_id = item.getItemId();
        if (item_id == R.id.privacy_policy) {
            startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            return true;
        } else if (item_id == R.id.rate_app) {
            AppUtils.INSTANT().openAppInPlayStore(MainActivity.this);
            return true;
        } else if (item_id == R.id.contact) {
            // The contact address comes from the email string resource.
            AppUtils.INSTANT().sendEmail(MainActivity.this, getString(R.string.email));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These ad callbacks only log, and onRewarded does nothing.
     */
    @Override
    public void onFailedRewarded(String s, int i) {
        Log.d(TAG, "FAILED Rewarded :: " + s);
    }

    @Override
    public void onRewarded(int i) {
    }

    @Override
    public void onFailedInterstitial(String s) {
        Log.d(TAG, "FAILED :: " + s);
    }

    @Override
    public void onFailedToShowInterstitial() {
        Log.d(TAG, "FAILED to show");
    }

    @Override
    public void onClosed() {
        Log.d(TAG, "CLOSED");
    }

    @Override
    public void onOpened() {
        Log.d(TAG, "OPENED");
    }

    @Override
    public void onFailedShowInterstitial(String s) {
        Log.d(TAG, s);
    }
}

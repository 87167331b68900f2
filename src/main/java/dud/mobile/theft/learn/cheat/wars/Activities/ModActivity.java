/*
 * Shows one mod that arrives in the intent as a serialized ModModel under the key data: its link,
 * description, thumbnail and name. The link stays hidden behind the view-code button; once that is
 * tapped, the copy area appears and the copy button puts the link on the clipboard. An
 * interstitial is requested on opening, on view-code, on copy and on back. A main-thread Handler
 * sets the image and title after a delay, and onDestroy clears its queue and unregisters the ad
 * listener.
 */
package dud.mobile.theft.learn.cheat.wars.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.model.ModModel;

import lite.polarad.lib.API.AdInterface;
import lite.polarad.lib.PolarLite;

public class ModActivity extends AppCompatActivity implements View.OnClickListener, AdInterface {

    private static final String TAG = "CheatsActivityLogs";
    LinearLayout copy_view;
    MaterialButton copy_btn, view_code;
    TextView code_view;
    TextView about_code;
    ActionBar actionBar;
    ImageView code_img;
    /**
     * Set from the intent in onCreate; the click handlers and the delayed task read it.
     */
    ModModel dataModel;
    /**
     * Bound to the main looper, so the posted task runs on the UI thread.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so the delayed image load and title update
        // do not run after the activity is destroyed.
        HANDLER.removeCallbacksAndMessages(null);
        PolarLite.INSTANT().removeAdInterfaces(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod);
        // This activity is registered as the ad listener before the first showInterstitial call.
        PolarLite.INSTANT().setAdInterfaces(this);
        PolarLite.INSTANT().showInterstitial(this);
        // The views must be found before the intent data is written into code_view and about_code.
        findView();
        // The extra must be present and non-null; otherwise a toast is shown and the activity
        // finishes without showing any mod.
        if (getIntent().hasExtra("data") && getIntent().getSerializableExtra("data") != null) {
            dataModel = (ModModel) getIntent().getSerializableExtra("data");
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            code_view.setText(dataModel.getLink());
            about_code.setText(dataModel.getDescription());
            // The thumbnail and title are set 200 ms after creation rather than in onCreate;
            // onDestroy drops them if the screen closes first.
            HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Glide.with(ModActivity.this)
                            .load(dataModel.getThumbnail())
                            .into(code_img);
                    actionBar.setTitle(dataModel.getName());
                }
            }, 200);
        } else {
            Toast.makeText(this, getText(R.string.failed_to_load_mod), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like back, so it also triggers the back interstitial.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void findView() {
        copy_view = findViewById(R.id.copy_view);
        copy_btn = findViewById(R.id.copy_btn);
        about_code = findViewById(R.id.about_code);
        code_view = findViewById(R.id.code_view);
        view_code = findViewById(R.id.view_code_btn);
        code_img = findViewById(R.id.code_img);

        // Starting state: the copy area is hidden and the view-code button is visible; showTheCode
        // swaps both.
        copy_view.setVisibility(View.GONE);
        view_code.setVisibility(View.VISIBLE);
        copy_btn.setOnClickListener(this);
        view_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.copy_btn) {
            PolarLite.INSTANT().showInterstitial(this);
            // Each copy also requests an interstitial first, then puts the raw link text on the
            // clipboard.
            ClipboardUtils.copyText(dataModel.getLink());
        } else if (view.getId() == R.id.view_code_btn) {
            showTheCode();
        }
    }

    private void showTheCode() {
        PolarLite.INSTANT().showInterstitial(this);
        copy_view.setVisibility(View.VISIBLE);
        view_code.setVisibility(View.GONE);
    }

    /**
     * The interstitial is requested after super.onBackPressed has begun finishing the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PolarLite.INSTANT().showInterstitial(this);
    }

    /**
     * This is the only ad callback here that does anything, and it only logs; the rest are empty.
     */
    @Override
    public void onFailedInterstitial(String s) {
        Log.d(TAG, "FAILED :: " + s);
    }

    @Override
    public void onFailedRewarded(String s, int i) {
    }

    @Override
    public void onRewarded(int i) {
    }

    @Override
    public void onFailedToShowInterstitial() {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onFailedShowInterstitial(String s) {
    }
}

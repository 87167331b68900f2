/*
 * Shows the bundled privacy policy in a WebView. onCreate sets the title and up arrow, shows the
 * progress bar, installs a WebViewClient whose onPageFinished hides the bar, and only then starts
 * loading the asset page. Up in the menu acts as back.
 */
package dud.mobile.theft.learn.cheat.wars.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.databinding.ActivityPrivacyPolicyBinding;

/**
 * Shows the privacy policy page bundled in the assets; the progress bar shows until it has loaded.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.privacy_policy));
        }

        // The bar is shown before loading so it covers the whole load; onPageFinished is the only
        // place that hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The client is set before loadUrl so that this load's onPageFinished reaches it.
        binding.webviewLayout.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webviewLayout.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

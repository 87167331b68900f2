/*
 * Displays a single help entry. onCreate reads the HelpModel from the "data" extra and closes the
 * screen at once when it is absent. Otherwise it fills the action bar title, the text view and the
 * image from that entry, and the up arrow leads back.
 */
package dud.mobile.theft.learn.cheat.wars.Activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import dud.mobile.theft.learn.cheat.wars.databinding.ActivityInfoBinding;
import dud.mobile.theft.learn.cheat.wars.model.HelpModel;

/**
 * Shows one HelpModel passed in the "data" extra: its title, image and content.
 */
public class InfoActivity extends AppCompatActivity {

    ActivityInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cast relies on HelpModel being Serializable. A start without the extra yields null,
        // which the check below handles before any getter is called.
        HelpModel helpModel = (HelpModel) getIntent().getSerializableExtra("data");
        if (helpModel == null) {
            finish();
            return;
        }
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are set only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(helpModel.getTitle());
        }
        binding.info.setText(helpModel.getContent());
        Glide.with(this).load(helpModel.getThumbnail()).into(binding.codeImg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. It behaves like the back button
        // and returns true so the event goes no further.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

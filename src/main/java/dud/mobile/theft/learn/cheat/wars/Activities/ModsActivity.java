/*
 * Shows the mods of one category, named by the launching intent, as a list whose rows open a
 * detail screen. The bundled codes.db asset is copied to the app's database path and opened
 * read-only. Rows whose category matches are read, and each row's thumbnail asset is copied into
 * the cache directory once. The results become ModModel objects. That work runs in LoadListTask,
 * started 200 ms after onCreate, whose result replaces the empty list that initAdapter gave
 * ModsAdapter. Tapping a row starts ModActivity with the model.
 */
package dud.mobile.theft.learn.cheat.wars.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import dud.mobile.theft.learn.cheat.wars.AdapterListener;
import dud.mobile.theft.learn.cheat.wars.Adapters.ModsAdapter;
import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.model.Constants;
import dud.mobile.theft.learn.cheat.wars.model.ModModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import lite.polarad.lib.PolarLite;

public class ModsActivity extends AppCompatActivity {

    /**
     * Stays null unless the intent carries Constants.CATEGORY_KEY, and a null value makes onCreate
     * close the activity.
     */
    String category = null;
    ModsAdapter modsAdapter;
    RecyclerView mods_list;
    private static final String TAG = "ModsActivityLogs";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mods_activity);

        PolarLite.INSTANT().showInterstitial(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (getIntent().hasExtra(Constants.CATEGORY_KEY)) {
            category = getIntent().getStringExtra(Constants.CATEGORY_KEY);
        }

        // With no category there is nothing to query, so the screen closes and returns before any
        // view lookup or loading is set up.
        if (category == null) {
            finish();
            Toast.makeText(ModsActivity.this, getString(R.string.failed_to_load_mods), Toast.LENGTH_SHORT).show();
            return;
        }

        // findViews must run first because initAdapter uses mods_list.
        findViews();
        initAdapter();

        // The Handler is created on the main thread in onCreate, so the task is started from the
        // main thread after a 200 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new LoadListTask().execute();
            }
        }, 200);

        actionBar.setTitle(category);
        actionBar.setSubtitle(getString(R.string.mods));
    }

    /**
     * doInBackground runs the database and file copying off the main thread, and onPostExecute
     * applies the result to the adapter on the main thread.
     */
    class LoadListTask extends AsyncTask<Void, Void, List<ModModel>> {
        @Override
        public List<ModModel> doInBackground(Void... voids) {
            return loadDataFromAssets();
        }

        @Override
        public void onPostExecute(List<ModModel> list) {
            Log.d(TAG, String.valueOf(list.size()));
            modsAdapter.setItemList(list);
            modsAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        modsAdapter = new ModsAdapter(new AdapterListener() {
            @Override
            public void onClick(Object obj) {
                // The cast holds because ModsAdapter only passes ModModel items to this listener.
                ModModel model = (ModModel) obj;
                Intent intent = new Intent(ModsActivity.this, ModActivity.class);
                // Whatever reads this intent has to use the same "data" key.
                intent.putExtra("data", model);
                startActivity(intent);
            }
        });
        // The adapter starts with an empty, non-null list so getItemCount works before the
        // background load finishes.
        modsAdapter.setItemList(new ArrayList<>());
        mods_list.setLayoutManager(new LinearLayoutManager(this));
        mods_list.setAdapter(modsAdapter);
    }

    /**
     * Returns the rows in cursor order, or an empty list if no row matches or the copying throws
     * an IOException.
     */
    private List<ModModel> loadDataFromAssets() {
        List<ModModel> modsList = new ArrayList<>();
        try {
            InputStream inputStream = getAssets().open("codes.db");

            // copy the bundled database out of the assets so it can be opened
            File file = getDatabasePath("codes.db");
            // Opening a FileOutputStream truncates the file, so each load replaces the database
            // copy with the current asset.
            FileOutputStream output = new FileOutputStream(file);
            int size;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop, and each chunk writes only
            // the bytes actually read, up to 1024.
            while ((size = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, size);
            }

            //Close streams
            output.flush();
            output.close();
            inputStream.close();
            SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            // The category is passed as a bound argument for the "category=?" selection rather
            // than spliced into the SQL.
            Cursor cursor = database.query("mods", null, "category=?", new String[]{category}, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                //get all column id
                int nameColumnId = cursor.getColumnIndex("name");
                int thumbnailsColumnId = cursor.getColumnIndex("thumbnails");
                int linkColumnId = cursor.getColumnIndex("link");
                int descriptionColumnId = cursor.getColumnIndex("description");
                int categoryColumnId = cursor.getColumnIndex("category");

                do {
                    //get all values
                    String name = cursor.getString(nameColumnId);
                    String thumbnail = cursor.getString(thumbnailsColumnId);
                    File cacheDir = getCacheDir();
                    // The thumbnail value is used both as the asset path and as a file name under
                    // the cache directory, so an asset "a.png" lands at <cache>/a.png.
                    File thumbnailFile = new File(cacheDir.getPath(), thumbnail);
                    // An existing cache file is kept, so later loads skip the copy.
                    if (!thumbnailFile.exists()) {
                        boolean bannerCreated = ResourceUtils.copyFileFromAssets(thumbnail, thumbnailFile.getPath());
                        Log.d(TAG, "Banner created status : " + bannerCreated);
                    } else {
                        Log.d(TAG, "banner is already existed in cash folder");
                    }
                    inputStream.close();
                    String link = cursor.getString(linkColumnId);
                    String description = cursor.getString(descriptionColumnId);
                    String rowCategory = cursor.getString(categoryColumnId);

                    // The model gets the cache file path, not the asset name, so the row image is
                    // loaded from that file.
                    modsList.add(new ModModel(link, name, thumbnailFile.getPath(), description, rowCategory));
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
        return modsList;
    }

    private void findViews() {
        mods_list = findViewById(R.id.mods_list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar's up arrow behaves like the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

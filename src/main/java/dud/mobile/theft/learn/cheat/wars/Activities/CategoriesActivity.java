/*
 * Shows a list of categories read from a SQLite database bundled in the app's assets, and opens
 * ModsActivity for the one tapped. onCreate registers this activity with the ad library, finds the
 * views and attaches an empty CategoryAdapter, then 200 ms later starts LoadCategories. Its
 * background step copies the database into the app's database path, reads every row of the
 * categories table and copies each row's icon from assets into the cache folder. The resulting
 * list then replaces the adapter's items on the main thread, so the adapter must exist before the
 * task runs.
 */
package dud.mobile.theft.learn.cheat.wars.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import dud.mobile.theft.learn.cheat.wars.AdapterListener;
import dud.mobile.theft.learn.cheat.wars.Adapters.CategoryAdapter;
import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.model.CategoriesModel;
import dud.mobile.theft.learn.cheat.wars.model.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import lite.polarad.lib.API.AdInterface;
import lite.polarad.lib.API.Initialization;
import lite.polarad.lib.PolarLite;

public class CategoriesActivity extends AppCompatActivity implements AdInterface {

    private static final String TAG = "CategoriesActivityLogs";
    /**
     * Key handed to the ad library's Init in onCreate.
     */
    public static String APP_KEY = "YOUR_CATEGORIES_APP_KEY";
    RecyclerView recyclerView_list;
    TextView category_view;
    ActionBar actionBar;
    CategoryAdapter categoryAdapter;
    /**
     * Shared ad library instance fetched in onCreate; onDestroy removes this activity as its ad
     * listener.
     */
    PolarLite polarLite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories_activity);
        polarLite = PolarLite.INSTANT();
        // The initialization callback only logs; nothing here waits for it, so the list loads
        // whether or not the ad library starts.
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
        // initUI must run before initAdapter, because initAdapter uses recyclerView_list, which
        // stays null until initUI finds it.
        initUI();
        initAdapter();
        // The Handler is created on the main thread, so the 200 ms delay runs there; the database
        // work itself then moves off the UI thread inside LoadCategories.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new LoadCategories().execute();
            }
        }, 200);

        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.app_name));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        polarLite.removeAdInterfaces(this);
    }
    /**
     * The ad callbacks below only log, and onRewarded does nothing, so no ad event changes this
     * screen.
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

    /**
     * A tapped row is cast to CategoriesModel, and its category string goes to ModsActivity under
     * Constants.CATEGORY_KEY; the adapter starts with an empty list so the view can draw before
     * data arrives.
     */
    private void initAdapter() {
        categoryAdapter = new CategoryAdapter(
                new AdapterListener() {
                    @Override
                    public void onClick(Object model) {
                        CategoriesModel mod = (CategoriesModel) model;
                        Intent intent = new Intent(CategoriesActivity.this, ModsActivity.class);
                        intent.putExtra(Constants.CATEGORY_KEY, mod.getCategory());
                        startActivity(intent);
                    }
                });
        categoryAdapter.setItemList(new ArrayList<>());
        recyclerView_list.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_list.setAdapter(categoryAdapter);
    }


    /**
     * Runs loadDataFromAssets on a background thread; onPostExecute swaps the adapter's list on
     * the main thread and redraws it.
     */
    class LoadCategories extends AsyncTask<Void, Void, List<CategoriesModel>> {

        @Override
        protected List<CategoriesModel> doInBackground(Void... voids) {
            return loadDataFromAssets();
        }

        @Override
        protected void onPostExecute(List<CategoriesModel> list) {
            // After an IOException the list may be empty or partial, and the screen shows just
            // those rows.
            categoryAdapter.setItemList(list);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns one CategoriesModel per row, with the trimmed title and the path of the icon's
     * cached copy; an IOException stops reading and returns the rows added so far.
     */
    private List<CategoriesModel> loadDataFromAssets() {
        List<CategoriesModel> codeList = new ArrayList<>();
        try {
            // Copy the bundled database out of assets so SQLite can open it
            InputStream inputStream = getAssets().open("codes.db");
            // The copy overwrites any earlier file at this path on every load, so the opened
            // database always matches the bundled asset.
            File file = getDatabasePath("codes.db");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Copies in 1 KB chunks until read returns -1 at end of stream; a 2500-byte file, for
            // example, takes reads of 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);

            // All-null arguments select every column and every row, in no set order.
            Cursor cursor = db.query("categories", null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Column indexes are looked up once, before the loop, and reused for each row.
                int columnIndexTitle = cursor.getColumnIndex("category");
                int columnIndexIcon = cursor.getColumnIndex("icon");
                do {
                    String title = cursor.getString(columnIndexTitle);
                    Log.d(TAG, title);
                    String banner = cursor.getString(columnIndexIcon);
                    File cachingFolder = getCacheDir();
                    // The row's icon value is used as a file name inside the cache folder, so a
                    // value icon.png maps to the file icon.png in the cache directory.
                    File checkingFile = new File(cachingFolder.getPath(), banner);
                    // The icon is copied from assets only when absent, so later loads reuse the
                    // cached file; the model gets the cache path whether or not the copy
                    // succeeded.
                    if (!checkingFile.exists()) {
                        boolean bannerCreated = ResourceUtils.copyFileFromAssets(banner, checkingFile.getPath());
                        Log.d(TAG, "Banner created status : " + bannerCreated);
                    } else {
                        Log.d(TAG, "banner is already existed in cash folder");
                    }
                    inputStream.close();
                    codeList.add(new CategoriesModel(title.trim(), checkingFile.getPath()));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();

        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
        return codeList;
    }

    private void initUI() {
        recyclerView_list = findViewById(R.id.recyclerView_list);
        category_view = findViewById(R.id.category_view);
    }

}

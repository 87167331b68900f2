/*
 * Shows help entries from the "help" table of the bundled codes.db database and opens InfoActivity
 * for the tapped entry. onCreateView binds the RecyclerView to an empty HelperAdapter, keeps the
 * application context, and starts LoadListTask 200 ms later. The task's background step copies the
 * database to the app's database path, reads every row and caches each row's image from assets in
 * the cache directory. Its result step then sets the adapter's list. The database copy goes to the
 * same file CheatFragment writes.
 */
package dud.mobile.theft.learn.cheat.wars.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import dud.mobile.theft.learn.cheat.wars.Activities.InfoActivity;
import dud.mobile.theft.learn.cheat.wars.Adapters.HelperAdapter;
import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.model.HelpModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class HelpFragment extends Fragment {
    private static final String TAG = "HelpFragmentLogs";
    RecyclerView recyclerView_list;
    HelperAdapter helperAdapter;
    /**
     * Kept for the background load, which may run after the fragment is detached.
     */
    Context appContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help, container, false);
        // findUI must come before initAdapter, which uses recyclerView_list.
        findUI(root);
        initAdapter();
        // Assigned before the task is posted, so the background load never sees it null.
        appContext = requireContext().getApplicationContext();

        // Bound to the main thread's looper, so the task starts there 200 ms later, after this
        // method has already returned the view with its empty list.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                new LoadListTask().execute();
            }
        };
        handler.postDelayed(runnable, 200);
        return root;
    }

    /**
     * Loads help rows off the main thread, and onPostExecute runs on the main thread, so it may
     * touch the adapter.
     */
    class LoadListTask extends AsyncTask<Void, Void, List<HelpModel>> {

        @Override
        protected List<HelpModel> doInBackground(Void... voids) {
            return loadDataFromAssets();
        }

        @Override
        protected void onPostExecute(List<HelpModel> data) {
            // Update the UI with the loaded data
            Log.d(TAG, String.valueOf(data.size()));
            // data is never null because loadDataFromAssets always returns its list.
            helperAdapter.setItemList(data);
            helperAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns one HelpModel per row of the "help" table. An IOException ends the load early but
     * keeps the rows already added.
     */
    private List<HelpModel> loadDataFromAssets() {
        List<HelpModel> list = new ArrayList<>();
        try {
            Context context = appContext;

            // Open the database file in the assets folder
            InputStream inputStream = context.getAssets().open("codes.db");

            // Create a temporary file to store the database
            File tempFile = context.getDatabasePath("codes.db");
            // Truncates any existing copy, so every load rewrites the file from assets.
            FileOutputStream outputStream = new FileOutputStream(tempFile);

            // Copy the contents of the assets database to the temporary file
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1, so a 3000-byte asset takes writes
            // of 1024, 1024 and 952 bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();


            // Open the copied database file
            SQLiteDatabase database = SQLiteDatabase.openDatabase(tempFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);

            // Execute a SELECT query to fetch data from the "help" table
            Cursor cursor = database.query("help", null, null, null, null, null, null);

            // An empty table makes moveToFirst false and leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {

                int columnIndexTitle = cursor.getColumnIndex("title");
                int columnIndexContent = cursor.getColumnIndex("content");
                int columnIndexImg = cursor.getColumnIndex("img");
                String title;
                String content;
                String img;


                do {
                    title = cursor.getString(columnIndexTitle);
                    // Columns are read by their precomputed index, and the img value names an
                    // asset file that becomes the relative path of its cached copy.
                    img = cursor.getString(columnIndexImg);
                    content = cursor.getString(columnIndexContent);

                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir.getPath(), img);

                    // Copies only when no cached file exists, so repeat loads skip the asset copy.
                    if (!file.exists()) {
                        boolean copy = ResourceUtils.copyFileFromAssets(img, file.getPath());
                        Log.d(TAG, "Banner created status : " + copy);
                    } else {
                        Log.d(TAG, "banner is already existed in cash folder");
                    }
                    // The model holds the cached file path, not the asset name.
                    list.add(new HelpModel(title, file.getPath(), content));
                } while (cursor.moveToNext());
            }

            // Close the cursor and database
            cursor.close();
            database.close();

        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
        return list;
    }

    private void initAdapter() {
        // The listener passes the tapped HelpModel straight to InfoActivity under the "data" key.
        helperAdapter = new HelperAdapter(new HelperAdapter.GuideListener() {
            @Override
            public void onClick(HelpModel helpModel) {

                Intent intent = new Intent(requireActivity(), InfoActivity.class);
                intent.putExtra("data", helpModel);
                startActivity(intent);
            }
        });
        // An empty list lets the RecyclerView render before the rows arrive.
        helperAdapter.setItemList(new ArrayList<>());

        recyclerView_list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView_list.setAdapter(helperAdapter);
    }

    private void findUI(View root) {
        recyclerView_list = root.findViewById(R.id.recyclerView_list);
    }
}

/*
 * Shows a list of cheat entries read from a SQLite database bundled in the app assets, and opens
 * ModActivity for the tapped entry. onCreateView wires the RecyclerView to a ModsAdapter holding
 * an empty list, then starts LoadListTask 200 ms later. The task's background step copies the
 * database and each row's thumbnail image out of the assets and builds ModModel objects. Its
 * result step runs back on the main thread, swaps the adapter's list and redraws it. HelpFragment
 * writes the same database file, so each load replaces whatever copy is already there.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import dud.mobile.theft.learn.cheat.wars.Activities.ModActivity;
import dud.mobile.theft.learn.cheat.wars.AdapterListener;
import dud.mobile.theft.learn.cheat.wars.Adapters.ModsAdapter;
import dud.mobile.theft.learn.cheat.wars.R;
import dud.mobile.theft.learn.cheat.wars.model.ModModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class CheatFragment extends Fragment {
    private static final String TAG = "CheatFragmentLogs";
    /**
     * Looked up in viewUI, and initAdapter needs it set first.
     */
    RecyclerView cheat_list;
    ModsAdapter myAdapter;
    /**
     * Kept for the background load, which may run after the fragment is detached.
     */
    Context appContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cheat, container, false);
        // viewUI must run before initAdapter, which calls methods on cheat_list and would fail on
        // a null field otherwise.
        viewUI(root);
        initAdapter();
        // Assigned before the delayed task is posted, so loadDataFromAssets always finds it
        // non-null.
        appContext = requireContext().getApplicationContext();

        // The no-argument Handler uses the looper of the calling thread, here the main thread, so
        // the runnable runs there after the delay.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // execute runs doInBackground off the main thread and then onPostExecute on it.
                new LoadListTask().execute();
            }
        };
        handler.postDelayed(runnable, 200);


        return root;
    }

    private void initAdapter() {
        // The adapter hands back the tapped item as an Object, and the cast below assumes it is
        // always a ModModel.
        myAdapter = new ModsAdapter(new AdapterListener() {
            // override onClick method
            @Override
            public void onClick(Object obj) {
                ModModel data = (ModModel) obj;

                Intent intent = new Intent(requireActivity(), ModActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
        // Starts empty so the list can be shown before the database load finishes.
        myAdapter.setItemList(new ArrayList<>());
        cheat_list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        cheat_list.setAdapter(myAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void viewUI(View root) {
        //Recycler view find
        cheat_list = root.findViewById(R.id.cheat_list);
        cheat_list.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Returns every row of the "cheats" table as a ModModel, in query order. On an IOException it
     * logs and returns the rows read so far, which may be none.
     */
    private List<ModModel> loadDataFromAssets() {
        List<ModModel> list = new ArrayList<>();
        try {
            Context context = appContext;

            // Open the database file in the assets folder
            InputStream inputStream = context.getAssets().open("codes.db");

            // Create a temporary file to store the database
            File tempFile = context.getDatabasePath("codes.db");
            // FileOutputStream truncates an existing file, so the database is copied fresh from
            // assets on every load.
            FileOutputStream outputStream = new FileOutputStream(tempFile);

            // Copy the contents of the assets database to the temporary file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the asset, so for a 2500-byte file the loop writes
            // 1024, 1024 and 452 bytes, then stops.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();

             //Open the copied database file
            SQLiteDatabase database = SQLiteDatabase.openDatabase(tempFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);

            // Execute a SELECT query to fetch data from the "cheats" table
            Cursor cursor = database.query("cheats", null, null, null, null, null, null);

            // moveToFirst is false for an empty table, in which case the list stays empty.
            if (cursor != null && cursor.moveToFirst()) {
                // Column positions are looked up once, before the loop, and reused for every row.
                int columnIndexName = cursor.getColumnIndex("name");
                int columnIndexThumbnails = cursor.getColumnIndex("thumbnails");
                int columnIndexCode = cursor.getColumnIndex("code");
                int columnIndexDescription = cursor.getColumnIndex("description");
                String name;
                String thumbnails;
                String code;
                String description;

                do {
                    name = cursor.getString(columnIndexName);
                    thumbnails = cursor.getString(columnIndexThumbnails);
                    code = cursor.getString(columnIndexCode);
                    description = cursor.getString(columnIndexDescription);
                    Log.d(TAG, name);

                    File cacheDir = context.getCacheDir();
                    // The thumbnail value names a file inside assets and is reused as the relative
                    // path under the cache directory.
                    File file = new File(cacheDir.getPath(), thumbnails);

                    // Copies from assets only the first time, and later loads reuse the cached
                    // image, so a changed asset with the same name is not picked up.
                    if (!file.exists()) {
                        boolean copy = ResourceUtils.copyFileFromAssets(thumbnails, file.getPath());
                        Log.d(TAG, "Banner created status : " + copy);
                    } else {
                        Log.d(TAG, "banner is already existed in cash folder");
                    }
                    inputStream.close();
                    // A cheat's code is shown as the link of its ModModel.
                    list.add(new ModModel(code, name, file.getPath(), description, null));
                } while (cursor.moveToNext());
            }

            // Close the cursor and database
            cursor.close();
            database.close();

        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
        // Callers get a list even after a failure, so onPostExecute can read its size without a
        // null check.
        return list;
    }

    /**
     * Runs the database load off the main thread and hands the result to the adapter on it.
     */
    class LoadListTask extends AsyncTask<Void, Void, List<ModModel>> {

        @Override
        protected List<ModModel> doInBackground(Void... voids) {
            return loadDataFromAssets();
        }

        @Override
        protected void onPostExecute(List<ModModel> data) {
            // Update the UI with the loaded data
            Log.d(TAG, String.valueOf(data.size()));
            // Replaces the empty starting list with the loaded rows, and notifyDataSetChanged
            // redraws every row because the whole list changed.
            myAdapter.setItemList(data);
            myAdapter.notifyDataSetChanged();
        }

    }
}

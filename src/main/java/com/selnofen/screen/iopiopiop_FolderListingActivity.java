/*
 * Lists the device's videos grouped by folder. On creation the activity shows a banner ad,
 * preloads an interstitial, reads the saved sort choice and starts a MediaStore query through
 * VideoLoaderCallbacks. When the cursor arrives, onLoadFinished copies each row into the shared
 * FolderListState: every path, plus that path's id, name, size, width, height and duration. It
 * then groups the paths by parent directory with groupByFolder and shows either a three-column
 * grid of folders or an empty message. Both the system back key and the on-screen back view go
 * through a back-press ad before the activity finishes.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.EmptyPlaylistAdapter;
import app.library.FolderListState;
import app.library.FolderListingAdapter;

import com.pesonal.adsdk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class iopiopiop_FolderListingActivity extends AppCompatActivity {


    // Groups video paths by their parent directory; paths without a parent go under "".
    public static void groupByFolder(ArrayList<String> allVideoPaths, HashMap<String, List<String>> groupedFolders)
    {
        // Each path is split at its last slash, so "/storage/Movies/a.mp4" gets the key
        // "/storage/Movies". A slash at index 0, as in "/a.mp4", does not count, so that path
        // lands under the "" key together with bare names such as "a.mp4".
        for (int i = 0; i < allVideoPaths.size(); i++)
        {
            String path = allVideoPaths.get(i);
            String dirName;
            if (path.lastIndexOf('/') > 0)
                dirName = path.substring(0, path.lastIndexOf('/'));
            else dirName = "";

            // The first path seen for a folder creates its list and later ones append to it, so
            // each list keeps the input order, which here is the cursor's sort order. Existing
            // entries in groupedFolders are extended, not replaced, which is why onLoadFinished
            // clears folderPaths before calling this.
            if (groupedFolders.get(dirName) == null)
            {
                ArrayList<String> folderPathList = new ArrayList<String>();
                folderPathList.add(path);
                groupedFolders.put(dirName, folderPathList);
            }
            else
            {
                groupedFolders.get(dirName).add(path);
            }
        }
    }

    /**
     * Looked up in onLoadFinished rather than onCreate, so it stays null until the first load with
     * a non-null cursor.
     */
    public RecyclerView recyclerView;

    /**
     * Holds the folder keys handed to the adapter and is rebuilt on each load. videoData is the
     * state object that the callbacks fill and pass to the adapter.
     */
    public ArrayList<String> folderNames;
    public FolderListState videoData;
    public TextView emptyText;
    /**
     * Set to this in onCreate and used as the context for ads and adapters, including from inside
     * the inner callbacks class.
     */
    public Activity activity;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
       
            // Finishing waits for the ad callback, so the activity stays open until the ad flow
            // reports completion.
            AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backPressAdMode);



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iopiopiop_activity_alllist);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity = this;

        // Each ad slot takes the first id of each network's id array. The interstitial is only
        // preloaded here, not shown.
        AdManager.getInstance(activity).showBannerAd((ViewGroup) findViewById(R.id.banner_container),AdManager.admobBannerIds[0],AdManager.facebookNativeBannerIds[0],AdManager.admob2BannerIds[0],AdManager.admob3BannerIds[0]);
        AdManager.getInstance(activity).loadInterstitialAd(activity, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0],AdManager.admob3InterstitialIds[0]);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        emptyText = (TextView) findViewById(R.id.txt_nofound);

        // The on-screen back view reuses onBackPressed, so it goes through the same ad before
        // finishing.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        PreferenceManager.getDefaultSharedPreferences(this);
        // When nothing has been saved, sort_type defaults to 3, which sorts by date added with the
        // newest first.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int sortType = sp.getInt("sort_type", 3);
        // The constructor registers the new object with the LoaderManager, which keeps the
        // callbacks reachable, so the result does not need to be stored here.
        new VideoLoaderCallbacks(this, sortType);
    }


    /**
     * Queries external video media and turns the result into folder data and the list UI. It reads
     * and writes the enclosing activity's fields directly.
     */
    public class VideoLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        /**
         * The order of these columns does not matter to the reads below, because each index is
         * looked up by column name.
         */
        public final String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DATE_ADDED
        };
        public Context context;
        public int sortType;

        public VideoLoaderCallbacks(Context context, int sortType) {
            this.context = context;
            this.sortType = sortType;
            ((AppCompatActivity) context).getLoaderManager().initLoader(0, null, this);
            // onLoadFinished clears and refills this object's collections on every load instead of
            // creating a new object.
            videoData = new FolderListState();

        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Every case builds the same query over external video with no selection and differs
            // only in the ORDER BY clause. For example, sortType 4 sorts by the SIZE column
            // ascending.
            String order = "";
            // sort_type values: 0/1 name, 2/3 date added, 4/5 size (ascending/descending)
            switch (sortType) {

                case 2:
                    order = MediaStore.Video.Media.DATE_ADDED + " ASC";
                    return new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);

                case 3:
                    order = MediaStore.Video.Media.DATE_ADDED + " DESC";
                    return new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);

                case 0:
                    order = MediaStore.Video.Media.DISPLAY_NAME + " ASC";
                    return new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);

                case 1:
                    order = MediaStore.Video.Media.DISPLAY_NAME + " DESC";
                    return new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);

                case 4:
                    order = MediaStore.Video.Media.SIZE + " ASC";
                    return new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);

                case 5:
                    order = MediaStore.Video.Media.SIZE + " DESC";
                    return new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, order);

                // Any other value, such as an out-of-range saved preference, falls back to newest
                // first, the same as case 3.
                default:
                    return new CursorLoader(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            }
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // A null cursor leaves every view as it is.
            if (cursor != null) {

                // All collections are emptied first, so a repeated delivery from the loader
                // replaces the previous result instead of stacking on it.
                folderNames = new ArrayList<>();
                videoData.videoPaths.clear();
                videoData.videoIds.clear();
                videoData.videoSizes.clear();
                videoData.videoWidths.clear();
                videoData.videoHeights.clear();
                videoData.videoDurations.clear();
                videoData.videoNames.clear();
                videoData.folderPaths.clear();
                videoData.folderVideos.clear();

                // The loop reads getCount rows, starting at the first row and advancing once per
                // iteration.
                cursor.moveToFirst();
                recyclerView = findViewById(R.id.expandablelistview);
                try {

                    // If a requested column is absent from the cursor, getColumnIndexOrThrow
                    // throws, and the catch below absorbs it.
                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    for (int i = 0; i < cursor.getCount(); i++) {

                        // The maps below are keyed by the DATA path. Two rows with the same path
                        // keep only the last row's values, although videoPaths holds both.
                        videoData.videoPaths.add(cursor.getString(pathColumn));
                        videoData.videoIds.put(cursor.getString(pathColumn), cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                        videoData.videoNames.put(cursor.getString(pathColumn), cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                        videoData.videoHeights.put(cursor.getString(pathColumn), cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)));
                        videoData.videoWidths.put(cursor.getString(pathColumn), cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)));
                        videoData.videoDurations.put(cursor.getString(pathColumn), cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                        videoData.videoSizes.put(cursor.getString(pathColumn), cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                        cursor.moveToNext();
                    }

                    // Grouping runs over videoPaths, so a path that appears twice in the cursor
                    // also appears twice in its folder's list.
                    groupByFolder(videoData.videoPaths, videoData.folderPaths);
                    if (videoData.folderVideos != null)
                        videoData.folderVideos.clear();
                    // folderVideos receives the same folder-to-paths mapping and is the map that
                    // the adapter and folderNames use.
                    videoData.folderVideos.putAll(videoData.folderPaths);

                    folderNames = new ArrayList<>();
                    // Holds one entry per distinct folder key, in the key set's iteration order
                    // rather than the chosen sort order.
                    folderNames.addAll(videoData.folderVideos.keySet());

                } catch (Exception e) {
                    // A failure while reading is only logged. Whatever was collected so far is
                    // kept, and the UI code below still runs.
                    e.printStackTrace();
                }


                // If reading failed before the folder list was rebuilt, folderNames is still the
                // empty list created at the top of this method, so this branch shows the empty
                // state.
                if (folderNames.size() == 0) {

                    // The empty adapter is placed in a vertical list so the RecyclerView still has
                    // an adapter while the message view becomes visible.
                    EmptyPlaylistAdapter adapter = new EmptyPlaylistAdapter(activity);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(adapter);

                    progressBar.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);


                } else {

                    emptyText.setVisibility(View.GONE);

                    FolderListingAdapter adapter = new FolderListingAdapter(activity, videoData.folderVideos, folderNames, videoData);
                    // Each row has three columns. The span lookup decides how many of those
                    // columns each item takes.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                    gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));

                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(adapter);

                    progressBar.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }

    }


}

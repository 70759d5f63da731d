/*
 * Lists the audio files on the device. onCreate sets up a full-screen layout, ads and back
 * handling, then starts an AsyncTask that reads the path, album and artist of each audio row from
 * the media store in the background. It makes one SavedFolder entry per row. onPostExecute shows
 * the entries in a single-column grid with a SongAdapter and a click listener, or shows an
 * empty-state list and layout when none are found.
 */
package com.selnofen.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.EmptyPlaylistAdapter;
import app.library.SavedFolder;

import base.BaseActivity;

import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;
import java.util.List;

public class iopiopiop_Activity_Music extends BaseActivity {
    /**
     * Assigned in onCreate; used as the context for the back-press ad, the layout managers and the
     * adapters.
     */
    public Activity activity;
    public RecyclerView songList;
    public LinearLayout emptyLayout;

    @Override
    public void onBackPressed() {
        // The screen closes only when the ad manager runs the finish() callback.
        AdManager.getInstance(activity).showBackPressAd(activity, () ->
            finish(), "", AdManager.backPressAdMode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.iopiopiop_activity_all_music);
        activity = iopiopiop_Activity_Music.this;
        AdManager.getInstance(this).showBannerAd(findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);

        // The toolbar button reuses onBackPressed so that it gets the same back-press ad.
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());

        songList = findViewById(R.id.rvFolderList);
        emptyLayout = findViewById(R.id.llImpty);
        // Started after the view lookups because both callbacks use songList and emptyLayout.
        new SongLoadTask().execute();
    }


    @SuppressLint("StaticFieldLeak")
    public class SongLoadTask extends AsyncTask<String, Void, List<SavedFolder>> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            emptyLayout.setVisibility(View.GONE);
        }


        @SuppressLint("Range")
        @Override
        public List<SavedFolder> doInBackground(String... messages) {
            ArrayList<SavedFolder> songData = new ArrayList<>();
            // The projection order fixes the column indexes 0, 1 and 2 that are read below; there
            // is no filter or sort order.
            Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST},
                    null, null, null);

            try {
                if (cursor != null) {
                    // A new cursor sits before the first row, so moveToNext visits every row and
                    // does nothing on an empty result.
                    while (cursor.moveToNext()) {
                        SavedFolder song = new SavedFolder();

                        String path = cursor.getString(0);
                        String album = cursor.getString(1);
                        String artist = cursor.getString(2);
                        // The file name is the text after the last slash: "/storage/music/a.mp3"
                        // gives "a.mp3", and a path with no slash gives lastIndexOf -1, so index 0
                        // keeps the whole path.
                        String fileName = path.substring(path.lastIndexOf("/") + 1);

                        song.fileName = fileName;
                        song.album = album;
                        song.artist = artist;
                        song.path = path;

                        // One entry per audio row, with no grouping by album or artist.
                        songData.add(song);
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                // Any exception ends the scan, and the songs read up to that point are still
                // returned.
                e.toString();
            }
            return songData;
        }


        @Override
        public void onPostExecute(List<SavedFolder> mediaList) {
            super.onPostExecute(mediaList);
            if (mediaList.size() != 0) {
                // A grid with a span count of 1 lays the songs out as a single vertical column.
                songList.setLayoutManager(new GridLayoutManager(activity, 1));
                // The click listener gets the same list as the adapter, so clicked positions map
                // to the same songs.
                songList.setAdapter(new SongAdapter(activity, mediaList, new SongClickListener(this, mediaList)));
            } else {
                EmptyPlaylistAdapter adapter = new EmptyPlaylistAdapter(activity);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                showList(adapter, layoutManager);
                // The empty layout is shown only on this branch; onPreExecute hid it.
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        private void showList(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
            songList.setLayoutManager(layoutManager);
            songList.setAdapter(adapter);
        }


    }
}

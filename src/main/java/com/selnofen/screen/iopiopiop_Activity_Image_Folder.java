/*
 * Lists the device's image folders. onCreate sets up a full-screen layout and ads, then starts an
 * AsyncTask that reads every image row from the media store off the main thread. It groups the
 * rows by bucket name into Folder objects and puts a null ad slot before every ninth folder.
 * onPostExecute then shows either a 3-column grid of folders or an empty-state list, and hides the
 * progress bar. Both the system back key and the toolbar back button go through the back-press ad,
 * which finishes the activity from its callback.
 */
package com.selnofen.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.EmptyPlaylistAdapter;
import app.library.Folder;
import app.library.FolderAdapter;
import app.library.MediaItem;

import base.BaseActivity;

import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class iopiopiop_Activity_Image_Folder extends BaseActivity {
    /**
     * Stays null until onCreate assigns this activity; the back-press handler and the empty-state
     * adapter use it as their context.
     */
    public Activity activity;
    public RecyclerView folderList;
    public LinearLayout emptyLayout;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // finish() runs only when the ad manager invokes the callback, so the screen does not
        // close at the moment back is pressed.
        AdManager.getInstance(activity).showBackPressAd(activity, () -> 
            finish(), "", AdManager.backPressAdMode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.iopiopiop_fragment_all_folder);
        activity = iopiopiop_Activity_Image_Folder.this;
        // The banner and the interstitial each take index 0 of four parallel id arrays, one array
        // per ad source; the interstitial is only loaded here, not shown.
        AdManager.getInstance(this).showBannerAd(findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);
        progressBar = findViewById(R.id.progress_bar);
        // Routing the toolbar button through onBackPressed gives it the same back-press ad as the
        // system back key.
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        folderList = findViewById(R.id.rvFolderList);
        emptyLayout = findViewById(R.id.llImpty);
        // The task is started last because its callbacks use emptyLayout, progressBar and
        // folderList, which are all looked up above.
        new AlbumLoadTask().execute();
    }


    /**
     * The task is an inner class so its callbacks can reach the activity's views and content
     * resolver; the lint warning about leaking the activity is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class AlbumLoadTask extends AsyncTask<String, Void, List<Folder>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The empty state stays hidden while loading; onPostExecute shows it again only when
            // the result is empty.
            emptyLayout.setVisibility(View.GONE);
        }


        @SuppressLint("Range")
        @Override
        public List<Folder> doInBackground(String... messages) {
            // albums is the returned list including ad slots, folders holds only real folders, and
            // albumNames mirrors the folder names for the contains check.
            List<Folder> albums = new ArrayList<>();
            ArrayList<Folder> folders = new ArrayList<Folder>();
            ArrayList<String> albumNames = new ArrayList<String>();

            // The query has no selection and no sort, so folders appear in the order in which the
            // provider returns their first image.
            final String[] columns = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};

            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
            // A null or empty cursor skips the scan, so the method returns an empty list.
            if (cursor != null && cursor.getCount() > 0) {

                try {
                    if (cursor.moveToFirst()) {

                        // Column indexes are looked up once, before the loop, rather than on every
                        // row.
                        int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                        int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);

                        do {
                            String album = cursor.getString(bucketColumn);
                            String path = cursor.getString(dataColumn);
                            String mediaId = cursor.getString(idColumn);

                            MediaItem photo = new MediaItem();
                            photo.path = path;
                            // The _ID column is parsed into the id field; a value that is
                            // not a number throws and is logged by the catch below, which ends
                            // the scan early.
                            photo.id = Integer.valueOf(mediaId);

                            // The name list and the folder list grow together, so a name found
                            // here always has a matching Folder in folders.
                            if (!(albumNames.contains(album))) {

                                Folder folder = new Folder();
                                Log.i("DeviceImageManager", "A new album was created => " + album);
                                folder.name = album;
                                folder.getItems().add(photo);
                                Log.i("DeviceImageManager", "A photo was added to album => " + album);
                                folders.add(folder);
                                albumNames.add(album);

                            } else {
                                // Linear search for the folder with this name; Objects.equals also
                                // lets a null bucket name match a folder created with a null name.
                                Folder folder;
                                for (int i = 0; i < folders.size(); i++) {
                                    if (Objects.equals(folders.get(i).name, album)) {
                                        folder = folders.get(i);
                                        folder.getItems().add(photo);
                                        Log.i("DeviceImageManager", "A photo was added to album => " + album);
                                        break;
                                    }
                                }
                            }

                        } while (cursor.moveToNext());

                    }
                } catch (Exception e) {
                    Log.e("DeviceImageManager", e.toString());
                }

            }
            if (cursor != null) {
                // The cursor is closed after the scan, whether the scan ended normally or through
                // the catch.
                cursor.close();
            }
            // A null entry before every ninth folder marks an ad slot
            for (int i = 0; i < folders.size(); i++) {
                // Example: 10 folders give [null, F0..F8, null, F9], which is 12 entries; no
                // folders give an empty list.
                if (i % 9 == 0) {
                    albums.add(null);
                }

                albums.add(folders.get(i));
            }
            return albums;
        }

        @Override
        public void onPostExecute(List<Folder> folderList) {
            super.onPostExecute(folderList);
            // The size includes the null slots, but any folder at all yields at least one null and
            // one Folder, so a size of zero means no images were found.
            if (folderList.size() != 0) {
                FolderAdapter adapter = new FolderAdapter(iopiopiop_Activity_Image_Folder.this, folderList);
                GridLayoutManager manager = new GridLayoutManager(iopiopiop_Activity_Image_Folder.this, 3);

                // The lookup receives the task and the adapter and supplies each position's span
                // out of the 3 columns.
                manager.setSpanSizeLookup(new FolderSpanSizeLookup(this, adapter));
                showList(folderList, adapter, manager);

            } else {
                // The empty result gets a vertical list with the empty-playlist adapter, and the
                // empty layout is shown.
                EmptyPlaylistAdapter adapter = new EmptyPlaylistAdapter(activity);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                showList(folderList, adapter, layoutManager);
                emptyLayout.setVisibility(View.VISIBLE);
            }
            progressBar.setVisibility(View.GONE);
        }

        private void showList(List<Folder> folderList, RecyclerView.Adapter folderAdapter, RecyclerView.LayoutManager layoutManager) {
            // Qualified with the outer class because the parameter folderList shadows the
            // activity's RecyclerView field of the same name.
            iopiopiop_Activity_Image_Folder.this.folderList.setLayoutManager(layoutManager);
            iopiopiop_Activity_Image_Folder.this.folderList.setAdapter(folderAdapter);
        }
    }
}

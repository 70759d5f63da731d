/*
 * Shows the images of one folder. onCreate sets the toolbar title from the "name" extra and starts
 * an AsyncTask. The task rescans the media store and rebuilds the same folder list as the folder
 * screen, including its null ad slots, then picks the entry at the "pos" extra. That folder's
 * images are spread into a list with a null ad slot before every twelfth photo. onPostExecute
 * shows the list in a 3-column grid with a PhotoAdapter, a click listener and a span lookup, or
 * shows an empty list with the no-data text.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.EmptyPlaylistAdapter;
import app.library.Folder;
import app.library.MediaItem;

import base.BaseActivity;

import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public class iopiopiop_Activity_image_list extends BaseActivity {
    //Views
    public Activity activity;
    public RecyclerView photoList;

    public TextView noDataText;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // The screen closes only when the ad manager invokes the finish() callback.
        AdManager.getInstance(activity).showBackPressAd(activity, () -> 
            finish(), "", AdManager.backPressAdMode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.iopiopiop_activity_image_list);
        activity = iopiopiop_Activity_image_list.this;
        AdManager.getInstance(this).showBannerAd(findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);
        progressBar = findViewById(R.id.progress_bar);

        ((TextView) findViewById(R.id.tool_bar_text)).setText(getIntent().getStringExtra("name"));
        //Listeners
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());

        photoList = findViewById(R.id.rvFolderList);
        noDataText = findViewById(R.id.txtNoData);

        // Started after all views are looked up, because the callbacks use noDataText, progressBar
        // and photoList.
        new PhotoLoadTask().execute();
    }


    @SuppressLint("StaticFieldLeak")
    public class PhotoLoadTask extends AsyncTask<String, Void, List<Object>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The no-data text stays hidden while loading and is shown again only for an empty
            // result.
            noDataText.setVisibility(View.GONE);
        }

        @SuppressLint("Range")
        @Override
        public List<Object> doInBackground(String... messages) {
            // This local list shadows the RecyclerView field of the same name; it holds null ad
            // slots mixed with MediaItem objects, which is why the task works with List<Object>.
            Vector<Object> photoList = new Vector<>();
            List<Object> albums = new ArrayList<>();
            ArrayList<Folder> folders = new ArrayList<Folder>();
            ArrayList<String> albumNames = new ArrayList<String>();

            final String[] columns = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};

            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
            // With no images, albums stays empty and so does the photo list, which shows the empty
            // state.
            if (cursor != null && cursor.getCount() > 0) {

                try {
                    if (cursor.moveToFirst()) {

                        // Column indexes are looked up once, before the loop.
                        int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                        int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);

                        do {
                            String album = cursor.getString(bucketColumn);
                            String path = cursor.getString(dataColumn);
                            String mediaId = cursor.getString(idColumn);

                            MediaItem photo = new MediaItem();
                            photo.path = path;
                            // A non-numeric id throws here; the catch below logs it and stops the
                            // scan with the folders built so far.
                            photo.id = Integer.valueOf(mediaId);

                            // Grouping by bucket name matches the folder screen, so the folders
                            // come out in the same order and "pos" points to the same folder.
                            if (!(albumNames.contains(album))) {

                                Folder folder = new Folder();
                                Log.i("DeviceImageManager", "A new album was created => " + album);
                                folder.name = album;
                                folder.getItems().add(photo);
                                Log.i("DeviceImageManager", "A photo was added to album => " + album);
                                folders.add(folder);
                                albumNames.add(album);

                            } else {
                                Folder folder;
                                // Adds the photo to the first folder whose name equals the bucket
                                // name; Objects.equals also matches a null name.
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
                // The cursor is closed after the scan, whether it ended normally or through the
                // catch.
                cursor.close();
            }

            // Rebuild the folder list with its ad slots so that "pos" matches the folder screen
            for (int i = 0; i < folders.size(); i++) {
                if (i % 9 == 0) {
                    albums.add(null);
                }

                albums.add(folders.get(i));
            }

            // "pos" indexes the list including the null slots. With 10 folders, albums is [null,
            // F0..F8, null, F9], so pos 1 selects F0 and pos 11 selects F9. When there are no
            // images, an empty list is used.
            List<MediaItem> folder = albums.isEmpty() ? new ArrayList<>() : ((Folder) (albums.get(getIntent().getIntExtra("pos", 0)))).getItems();
            for (int i = 0; i < folder.size(); i++) {
                // Example: 13 photos give [null, p0..p11, null, p12], which is 15 entries.
                if (i % 12 == 0) {
                    photoList.add(null);
                }
                photoList.add(folder.get(i));
            }
            return photoList;
        }


        @Override
        public void onPostExecute(List<Object> photoList) {
            super.onPostExecute(photoList);
            // Any non-empty folder yields at least one null and one photo, so a size of zero means
            // the folder has no images.
            if (photoList.size() != 0) {
                PhotoAdapter adapter = new PhotoAdapter(iopiopiop_Activity_image_list.this, photoList,
                        new PhotoClickListener(this, photoList));
                GridLayoutManager manager = new GridLayoutManager(iopiopiop_Activity_image_list.this, 3);
                // The lookup gets the task and the adapter and supplies each position's span out
                // of the 3 columns.
                manager.setSpanSizeLookup(new PhotoSpanSizeLookup(this, adapter));
                showList(photoList, adapter, manager);
            } else {
                EmptyPlaylistAdapter adapter = new EmptyPlaylistAdapter(activity);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                showList(photoList, adapter, layoutManager);
                noDataText.setVisibility(View.VISIBLE);
            }
            progressBar.setVisibility(View.GONE);
        }

        private void showList(List<Object> photoList, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
            // Qualified with the outer class because the parameter photoList shadows the
            // RecyclerView field.
            iopiopiop_Activity_image_list.this.photoList.setLayoutManager(layoutManager);
            iopiopiop_Activity_image_list.this.photoList.setAdapter(adapter);
        }
    }
}

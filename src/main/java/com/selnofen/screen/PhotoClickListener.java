package com.selnofen.screen;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.library.CastHelper;
import app.library.MediaItem;

import java.util.List;

/**
 * Casts the tapped photo of {@link PhotoAdapter}.
 */
public class PhotoClickListener {

    public final List<Object> photos;

    public PhotoClickListener(iopiopiop_Activity_image_list.PhotoLoadTask task, List<Object> photos) {
        this.photos = photos;
    }

    public void onPhotoClick(Activity activity, int position) {
        MediaItem photo = (MediaItem) photos.get(position);
        CastHelper.castFile(activity, photo.path, ((AppCompatActivity) activity).getSupportFragmentManager());
    }
}

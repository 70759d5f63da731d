package com.selnofen.screen;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.library.CastHelper;
import app.library.SavedFolder;

import java.util.List;

/**
 * Casts the tapped song of {@link SongAdapter}.
 */
public class SongClickListener {

    public final List<SavedFolder> songs;

    public SongClickListener(iopiopiop_Activity_Music.SongLoadTask task, List<SavedFolder> songs) {
        this.songs = songs;
    }

    public void onSongClick(Activity activity, int position) {
        CastHelper.castFile(activity, songs.get(position).path, ((AppCompatActivity) activity).getSupportFragmentManager());
    }
}

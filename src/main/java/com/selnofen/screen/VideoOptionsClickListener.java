/*
 * Opens a popup options menu for one video row. Choosing the playlist entry builds a VideoTemplate
 * from the row's path, title and duration text. It then saves it to the stored favorites list, so
 * that the video appears exactly once and comes last. All other menu entries do nothing here.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.library.FavoriteStore;
import app.library.VideoTemplate;

import java.util.ArrayList;

public class VideoOptionsClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final String path;
    public final String title;
    public final String durationText;

    public VideoOptionsClickListener(VideoListAdapter adapter, String path, String title, String durationText) {
        this.adapter = adapter;
        this.path = path;
        this.title = title;
        this.durationText = durationText;
    }

    @Override
    public void onClick(View view) {
        final PopupMenu menu = new PopupMenu(new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), view);
        menu.inflate(R.menu.options_video_list);
        // The remove entry is hidden, so this menu can only add.
        menu.getMenu().findItem(R.id.action_remove).setVisible(false);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_playlist) {
                    Activity activity = adapter.activity;
                    VideoTemplate video = new VideoTemplate();
                    video.videoUri = path;
                    video.videoName = title;
                    video.duration = durationText;
                    // contains and remove rely on VideoTemplate's equals. Favorites are loaded a
                    // second time below, and that second list is the one that gets changed and
                    // saved.
                    boolean isRemove = FavoriteStore.getFavorites(adapter.activity).contains(video);
                    ArrayList<VideoTemplate> favorites = FavoriteStore.getFavorites(activity);
                    if (isRemove) {
                        favorites.remove(video);
                    }
                    // An existing match is removed first, then the video is added in both cases.
                    // This moves a duplicate to the end instead of storing it twice.
                    favorites.add(video);
                    FavoriteStore.saveFavorites(activity, favorites);
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });
        menu.show();
    }
}

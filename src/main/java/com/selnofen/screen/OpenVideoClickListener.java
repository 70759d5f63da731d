/*
 * Casts one video when its row is tapped, using the position and formatted duration captured when
 * the row was bound. The file path, fragment manager and context all come from the sub-listing
 * activity reached through the adapter's listener, not from the adapter's own list.
 */
package com.selnofen.screen;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.library.CastHelper;

public class OpenVideoClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final int position;
    public final String duration;

    public OpenVideoClickListener(VideoListAdapter adapter, int position, String duration) {
        this.adapter = adapter;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public void onClick(View view) {
        VideoListAdapter.VideoListListener listener = adapter.listener;
        int position = this.position;
        String duration = this.duration;
        // The adapter's listener must be a SubListingListener, or this cast throws
        // ClassCastException; the stored position must also be valid in that activity's items.
        SubListingListener videoListener = ((SubListingListener) listener);

        String file = videoListener.activity.items.get(position);
        FragmentManager fragmentManager = videoListener.activity.getSupportFragmentManager();
        CastHelper.castFileWithName(videoListener.activity.activity,file, duration, fragmentManager);
    }
}

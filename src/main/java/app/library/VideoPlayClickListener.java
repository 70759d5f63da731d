/*
 * Click handler for a recent-video card that hands the shown entry's URI and duration, with the
 * adapter's activity and fragment manager, to CastHelper.castFileWithName.
 */
package app.library;

import android.view.View;

public class VideoPlayClickListener implements View.OnClickListener {
    public final RecentVideosAdapter adapter;
    public final int position;

    public VideoPlayClickListener(RecentVideosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // the list is displayed newest first
        VideoTemplate videoTemplate = adapter.videos.get(adapter.videos.size() - 1 - position);
        // The entry is looked up at click time from the adapter's current list.
        String videoUri = videoTemplate.videoUri;
        String videoDuration = videoTemplate.duration;
        CastHelper.castFileWithName(adapter.activity,videoUri, videoDuration,adapter.fragment);
    }

}

/*
 * On a tap, casts the favorite by passing its videoUri and duration, together with the adapter's
 * activity and fragment manager, to CastHelper.castFileWithName.
 */
package app.library;

import android.view.View;

public class RecentVideoPlayListener implements View.OnClickListener {

    public final VideoTemplate item;
    public final RecentVideoAdapter adapter;

    public RecentVideoPlayListener(RecentVideoAdapter adapter, VideoTemplate item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String videoUri = item.videoUri;
        CastHelper.castFileWithName(adapter.activity, videoUri, item.duration, adapter.fragmentManager);
    }
}

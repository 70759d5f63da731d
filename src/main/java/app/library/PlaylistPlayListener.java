/*
 * On a row tap, starts casting through CastHelper with the path captured at bind time, the item's
 * duration, and the adapter's activity and fragment manager.
 */
package app.library;

import android.view.View;

public class PlaylistPlayListener implements View.OnClickListener {

    public final VideoTemplate item;
    public final String path;
    public final PlaylistAdapter adapter;

    public PlaylistPlayListener(PlaylistAdapter adapter, String path, VideoTemplate item) {
        this.adapter = adapter;
        this.path = path;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        CastHelper.castFileWithName(adapter.activity, path, item.duration, adapter.fragmentManager);
    }
}

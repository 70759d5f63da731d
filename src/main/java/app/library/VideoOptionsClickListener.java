/*
 * Opens a themed popup for a recent-video card with the playlist item hidden; choosing remove
 * deletes that video from the adapter's list, saves the shortened list through VideoHistoryStore
 * and refreshes the adapter.
 */
package app.library;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.selnofen.screen.R;

import java.util.ArrayList;

public class VideoOptionsClickListener implements View.OnClickListener {
    public final RecentVideosAdapter adapter;
    public final int position;

    public VideoOptionsClickListener(RecentVideosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), view);
        popup.inflate(R.menu.options_video_list);
        popup.getMenu().findItem(R.id.action_playlist).setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_remove) {
                    Activity activity = adapter.activity;
                    ArrayList<VideoTemplate> videos = adapter.videos;
                    // Same reversed index as the binding, so position 0 removes the last element,
                    // the one on screen.
                    videos.remove(videos.size() - 1 - position);

                    VideoHistoryStore.saveHistory(activity,videos);
                    adapter.videos = videos;
                    // A full refresh rebinds, so the card then shows the new last element, or
                    // disappears when the list is empty.
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });
        popup.show();

    }

}

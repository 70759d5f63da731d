/*
 * Opens the popup menu for a PlaylistAdapter row, with the playlist action hidden. Choosing remove
 * deletes the entry at the bound position from the adapter's list and saves that list through
 * VideoHistoryStore. If the list is then empty, it re-reads the stored history and, when that is
 * also empty and the recent-video screen's static list exists, installs EmptyPlaylistAdapter
 * there, shows the empty text and hides the clear button. Otherwise the adapter is refreshed in
 * place.
 */
package app.library;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnofen.screen.R;
import com.selnofen.screen.iopiopiop_Recent_Video_Activity;

import java.util.ArrayList;

public class PlaylistMenuListener implements View.OnClickListener {

    public final PlaylistAdapter adapter;
    /**
     * The position captured at bind time; removal uses it as an index into adapter.items.
     */
    public final int position;

    public PlaylistMenuListener(PlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {

        final PopupMenu menu = new PopupMenu(
                new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), v);
        menu.inflate(R.menu.options_video_list);
        menu.getMenu().findItem(R.id.action_playlist).setVisible(false);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (item.getItemId() == R.id.action_remove) {
                    final ArrayList<VideoTemplate> history = adapter.items;
                    Activity activity = adapter.activity;
                    // Removes by index from the list object the adapter itself holds, so the
                    // adapter's data has already changed before it is notified.
                    history.remove(position);
                    VideoHistoryStore.saveHistory(activity, history);
                    if (history.size() == 0) {
                        RecyclerView recyclerView = iopiopiop_Recent_Video_Activity.historyList;
                        ArrayList<VideoTemplate> existing = new ArrayList<>();
                        // Re-reads from storage, using the recent-video screen's static activity,
                        // before deciding to show the empty state.
                        for (VideoTemplate video : VideoHistoryStore.getHistory(iopiopiop_Recent_Video_Activity.activity)) {
                            existing.add(video);
                        }
                        if (existing.size() == 0) {
                            EmptyPlaylistAdapter emptyPlaylistAdapter = new EmptyPlaylistAdapter(iopiopiop_Recent_Video_Activity.activity);
                      // With no list on screen, the empty-state swap is skipped, though the
                      // removal has already been saved.
                      if(recyclerView!=null){
                          recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                          recyclerView.setAdapter(emptyPlaylistAdapter);
                          iopiopiop_Recent_Video_Activity.emptyText.setVisibility(View.VISIBLE);
                          iopiopiop_Recent_Video_Activity.clearButton.setVisibility(View.GONE);
                      }
                        }
                    } else {
                        // history is the same list the adapter already holds, so this assignment
                        // changes nothing, and notifyDataSetChanged redraws every row.
                        adapter.items = history;
                        adapter.notifyDataSetChanged();
                    }
                }
                // Returning false tells PopupMenu the click was not consumed.
                return false;
            }
        });

        menu.show();
    }
}

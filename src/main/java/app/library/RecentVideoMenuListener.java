/*
 * Opens the popup menu for a favorites row, with the playlist action hidden. Choosing remove
 * deletes the entry at the bound position from the adapter's list and saves it through
 * FavoriteStore. If that empties the list, it re-reads the stored favorites and, when the store is
 * also empty and PlaylistFragment's static list exists, installs EmptyPlaylistAdapter there and
 * shows its empty text. Otherwise it keeps the adapter and redraws it.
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

import java.util.ArrayList;

public class RecentVideoMenuListener implements View.OnClickListener {

    /**
     * The position captured at bind time, used as the removal index.
     */
    public final int position;
    public final RecentVideoAdapter adapter;

    public RecentVideoMenuListener(RecentVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {

        final PopupMenu menu = new PopupMenu(
                new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), view);
        menu.inflate(R.menu.options_video_list);
        menu.getMenu().findItem(R.id.action_playlist).setVisible(false);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_remove) {
                    final ArrayList<VideoTemplate> favorites = adapter.items;
                    Activity activity = adapter.activity;
                    // Changes the list the adapter shares with PlaylistFragment, so the in-memory
                    // favorites change before they are saved.
                    favorites.remove(position);
                    FavoriteStore.saveFavorites(activity, favorites);
                    if (favorites.size() == 0) {
                        RecyclerView recyclerView = PlaylistFragment.recyclerView;
                        ArrayList<VideoTemplate> existing = new ArrayList<>();
                        // Checks storage through PlaylistFragment's static activity, not this
                        // adapter's own activity.
                        for (VideoTemplate video : FavoriteStore.getFavorites(PlaylistFragment.activity)) {
                            existing.add(video);
                        }
                        if (existing.size() == 0) {
                            EmptyPlaylistAdapter emptyPlaylistAdapter = new EmptyPlaylistAdapter(PlaylistFragment.activity);
                            // Skipped when the fragment's view was never created; the removal is
                            // still saved.
                            if(PlaylistFragment.recyclerView!=null){
                                PlaylistFragment.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                PlaylistFragment.recyclerView.setAdapter(emptyPlaylistAdapter);
                                PlaylistFragment.emptyText.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        adapter.items = favorites;
                        // Redraws every row, so positions captured in rebound listeners move to
                        // the shortened list.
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

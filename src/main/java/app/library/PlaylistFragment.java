/*
 * Shows the stored favorites, or, when there are none, the single ad row from EmptyPlaylistAdapter
 * with emptyText shown. onCreateView resolves the host, looks up the list and text views and calls
 * refreshList, and onResume refreshes again. The activity and view fields are static, so
 * RecentVideoMenuListener can reach them to swap in the empty adapter after the last favorite is
 * removed. Each constructor call and each onCreateView overwrites these shared fields.
 */
package app.library;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnofen.screen.R;

import java.util.ArrayList;

public class PlaylistFragment extends androidx.fragment.app.Fragment {

    public static Activity activity;
    public static RecyclerView recyclerView;
    public static TextView emptyText;

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * Returns the list it read; an empty store gives an empty list and the ad-only adapter.
     */
    public ArrayList<VideoTemplate> refreshList() {
        ArrayList<VideoTemplate> favorites = new ArrayList<>();
        for (VideoTemplate item : FavoriteStore.getFavorites(activity)) {
            favorites.add(item);
        }
        if (favorites.size() == 0) {
            EmptyPlaylistAdapter emptyPlaylistAdapter = new EmptyPlaylistAdapter(activity);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(emptyPlaylistAdapter);
            emptyText.setVisibility(View.VISIBLE);
        } else if (favorites.size() > 0) {
            // Only a non-empty list is written back; the empty branch leaves storage as it is.
            FavoriteStore.saveFavorites(activity, favorites);
            // Reads getActivity rather than the static field, so the fragment must be attached
            // here.
            androidx.fragment.app.FragmentManager fm = getActivity().getSupportFragmentManager();
            RecentVideoAdapter recentVideoAdapter = new RecentVideoAdapter(activity, fm);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // The adapter holds this same list object, so RecentVideoMenuListener's removals
            // change it directly.
            recentVideoAdapter.items = favorites;
            recyclerView.setAdapter(recentVideoAdapter);
            emptyText.setVisibility(View.GONE);
        }
        return favorites;
    }

    /**
     * Writes the shared static host, so the no-argument path clears it to null until onCreateView
     * fills it again.
     */
    public PlaylistFragment(Activity activity) {
        PlaylistFragment.activity = activity;
    }

    /** Used when the framework re-creates the fragment; the host is taken when the view is made. */
    public PlaylistFragment() {
        this(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.iopiopiop_fragment_playlist, container, false);
        if (activity == null)
            activity = getActivity();

        recyclerView = (RecyclerView) layout.findViewById(R.id.historyListView);
        emptyText = (TextView) layout.findViewById(R.id.tv_recent);
        refreshList();
        return layout;
    }
}

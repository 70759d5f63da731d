/*
 * Builds the home screen: a native ad, the web buttons, four launcher buttons and a list of
 * recently watched videos. onCreateView inflates the layout, wires the buttons, looks up
 * recyclerView and recentLabel, and then calls refreshList. onResume calls refreshList again, so
 * the list follows history changes made on other screens. refreshList reads the history from
 * VideoHistoryStore, shows or hides the list, its label and historyButton, writes the history back
 * and installs a fresh RecentVideosAdapter. The view fields are set in onCreateView, so
 * refreshList can only run after it.
 */
package app.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.R;
import com.selnofen.screen.iopiopiop_Activity_Image_Folder;
import com.selnofen.screen.iopiopiop_Activity_Music;
import com.selnofen.screen.iopiopiop_FolderListingActivity;
import com.selnofen.screen.iopiopiop_Recent_Video_Activity;

import java.util.ArrayList;

public class HomeFragment extends androidx.fragment.app.Fragment {

    /**
     * Host activity; when the constructor received null it is filled from getActivity before first
     * use.
     */
    public Activity activity;
    public RecyclerView recyclerView;
    /**
     * Assigned in onCreateView; refreshList shows or hides it together with the list.
     */
    public TextView historyButton;
    public TextView recentLabel;

    @Override
    public void onResume() {
        super.onResume();
        // On first display this is the second refresh, after the one at the end of onCreateView;
        // on a later return it picks up history saved elsewhere.
        refreshList();
    }

    /**
     * Returns the list it just showed; each call builds a new adapter and layout manager instead
     * of updating the existing ones.
     */
    public ArrayList<VideoTemplate> refreshList() {

        if(activity==null)
            activity = getActivity();

        // The entries are copied into a new ArrayList, and that list becomes both the saved
        // history and the adapter's data.
        ArrayList<VideoTemplate> history = new ArrayList<>();
        for (VideoTemplate item : VideoHistoryStore.getHistory(activity)) {
            history.add(item);
        }
        // With an empty history the list, its label and the history button are hidden; any entry
        // makes all three visible.
        if (history.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            recentLabel.setVisibility(View.GONE);
            historyButton.setVisibility(View.GONE);
        } else if (history.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recentLabel.setVisibility(View.VISIBLE);
            historyButton.setVisibility(View.VISIBLE);
        }
        // now show the history
        VideoHistoryStore.saveHistory(activity, history);
        // Reads getActivity rather than the activity field, so the fragment must be attached when
        // this runs.
        androidx.fragment.app.FragmentManager fm = getActivity().getSupportFragmentManager();
        RecentVideosAdapter recentVideosAdapter = new RecentVideosAdapter(activity, fm);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recentVideosAdapter.videos = history;
        recyclerView.setAdapter(recentVideosAdapter);
        return history;
    }

    /**
     * The activity is kept in a field. The framework re-creates the fragment through the
     * no-argument constructor, which leaves it null until the view is made.
     */
    public HomeFragment(Activity activity) {

        this.activity = activity;
    }

    public HomeFragment() {
        this(null);
    }



    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout must contain native_container, the four buttons, tv_clear,
        // historyListView and tv_recent, because each is looked up below.
        View layout = inflater.inflate(R.layout.iopiopiop_fragment_home, container, false);
        if (activity == null)
            activity = getActivity();

        // Runs after the activity fallback above, because AdManager.getInstance takes that
        // activity.
        AdManager.getInstance(activity).showNativeAd(layout.findViewById(R.id.native_container),
                AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0],
                AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
        // Given the same resolved activity and layout, so it runs after the fallback and the
        // inflate.
        ChromeLauncher.setupWebButtons(activity, layout);

        layout.findViewById(R.id.btn_music).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Each launcher button opens its screen only from onComplete, so navigation waits
                // until the interstitial finishes.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(activity, iopiopiop_Activity_Music.class));
                    }
                }, AdManager.clickAdMode,"");
            }
        });
        // Opens the recent video screen behind an interstitial.
        historyButton = layout.findViewById(R.id.tv_clear);
        // Stored in a field before refreshList runs, because refreshList sets this button's
        // visibility.
        historyButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(activity, iopiopiop_Recent_Video_Activity.class));
                    }
                }, AdManager.clickAdMode,"");
            }
        });
        layout.findViewById(R.id.btn_image).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(activity, iopiopiop_Activity_Image_Folder.class));
                    }
                }, AdManager.clickAdMode,"");
            }
        });
        layout.findViewById(R.id.btn_videolist).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(activity, iopiopiop_FolderListingActivity.class));
                    }
                }, AdManager.clickAdMode,"");
            }
        });
        // Both lookups must come before refreshList below, which sets their visibility and the
        // list's adapter.
        recyclerView = (RecyclerView) layout.findViewById(R.id.historyListView);
        recentLabel = layout.findViewById(R.id.tv_recent);
        refreshList();
        return layout;
    }
}

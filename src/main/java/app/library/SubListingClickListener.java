/*
 * Click handler for a video folder card that shows an interstitial and, once AdManager calls
 * onComplete, opens the sub-listing screen with that folder's video list and name.
 */
package app.library;

import android.content.Intent;
import android.view.View;

import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.iopiopiop_SubListingActivity;

import java.util.ArrayList;

public class SubListingClickListener implements View.OnClickListener {
    public final FolderListingAdapter adapter;
    public final int position;

    public SubListingClickListener(FolderListingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(adapter.activity).showInterstitialAd(adapter.activity, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(adapter.activity, iopiopiop_SubListingActivity.class);
                // The ArrayList cast selects the Serializable putExtra overload; the list is found
                // by the clicked row's path at click time and sent under "key".
                intent.putExtra("key", (ArrayList) adapter.folderVideos.get(adapter.folderPaths.get(position)));
                String folderPath = adapter.folderPaths.get(position);
                // Same last-slash rule as the card title, so the screen shows the name the card
                // showed.
                String folderName = folderPath.substring(folderPath.lastIndexOf("/") + 1);
                intent.putExtra("fol_name", folderName);
                adapter.activity.startActivity(intent);
            }
        }, AdManager.clickAdMode, "");
    }
}

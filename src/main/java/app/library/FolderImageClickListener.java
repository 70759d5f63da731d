/*
 * Click handler for a folder card: it shows an interstitial through AdManager and only inside the
 * onComplete callback opens the image list screen, passing the row position as "pos" and the
 * folder name as "name".
 */
package app.library;

import android.content.Intent;
import android.view.View;

import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.iopiopiop_Activity_image_list;

public class FolderImageClickListener implements View.OnClickListener {
    public final FolderAdapter folderAdapter;
    public final int position;
    public final Folder folder;

    public FolderImageClickListener(FolderAdapter folderAdapter, int position, Folder folder) {
        this.folderAdapter = folderAdapter;
        this.position = position;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(folderAdapter.activity).showInterstitialAd(folderAdapter.activity, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // CLEAR_TOP closes the activities above an existing image list activity in the
                // task instead of stacking another copy over them.
                Intent intent = new Intent(folderAdapter.activity, iopiopiop_Activity_image_list.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("pos", position);
                intent.putExtra("name", folder.name);
                folderAdapter.activity.startActivity(intent);
            }
        }, AdManager.clickAdMode, "");
    }

}

/*
 * Shows video folders in a RecyclerView with an ad row first and one card per folder path after
 * it. The constructor fills folderVideos from the caller's map, which groups video strings by
 * folder path, and folderPaths from the caller's paths behind an empty first entry. Each folder
 * card binds that folder's first video as thumbnail, its video count and its last path segment as
 * the title. Clicks go to SubListingClickListener, which reads folderVideos and folderPaths from
 * the adapter directly.
 */
package app.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FolderListingAdapter extends RecyclerView.Adapter {

    /**
     * Static, so each new adapter replaces the state set by the one constructed before it.
     */
    public static FolderListState folderData;
    public HashMap<String, List<String>> folderVideos = new HashMap<>();
    public ArrayList<String> folderPaths = new ArrayList<>();
    public Activity activity;

    public FolderListingAdapter(Activity activity, HashMap<String, List<String>> foldervideos, ArrayList<String> folderPaths, FolderListState folderListState) {
        this.activity = activity;
        // Put before putAll, so a caller map with its own ads key replaces this empty list.
        folderVideos.put("ads", new ArrayList<>());
        // Map entries are copied, but the per-folder lists are the caller's own objects, so
        // changes to those lists show here.
        this.folderVideos.putAll(foldervideos);
        // position 0 is reserved for the native ad row
        this.folderPaths.add("");
        // Adapter position n therefore reads caller path n-1, and later changes to the caller's
        // path list are not seen.
        this.folderPaths.addAll(folderPaths);
        folderData=folderListState;
    }

    @Override
    public int getItemCount() {
        return folderPaths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, so row 0 is an ad even when there are no folders.
        if (position == 0)

            return 1;
        else
            return 2;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (getItemViewType(position) != 1) {
            FolderParentHolder viewHolder = (FolderParentHolder) holder;
            // Same ten-step color cycle as the image folders; with row 0 taken by the ad, the
            // first folder at row 1 is yellow, and so is the tenth at row 10.
            switch (position % 10) {
                case 0:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_yellow);
                    break;
                case 9:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_blue);
                    break;
                case 8:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_yellow);
                    break;
                case 7:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_red);
                    break;
                case 6:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_yellow);
                    break;
                case 5:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_red);
                    break;
                case 4:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_blue);
                    break;
                case 3:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_red);
                    break;
                case 2:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_blue);
                    break;
                case 1:
                    viewHolder.itemLayout.setBackgroundResource(R.color.rec_yellow);
                    break;
            }

            // The first string in the folder's list is the thumbnail source.
            List<String> thumbUriOfFirstVideo = folderVideos.get(folderPaths.get(position));

            Glide.with(activity)
                    .load(thumbUriOfFirstVideo.get(0))
                    .placeholder(R.drawable.iopiopiop_place_holder)
                    .into(viewHolder.thumbnail);

            String folderPath = folderPaths.get(position);
            int videoCount = folderVideos.get(folderPaths.get(position)).size();
            // The name is the text after the last slash: /sdcard/Movies gives Movies, and a path
            // with no slash gives lastIndexOf -1, so substring(0) keeps it whole.
            String folderName = folderPath.substring(folderPath.lastIndexOf("/") + 1);
            viewHolder.countView.setText(Integer.toString(videoCount) + " Video");

            viewHolder.parentText.setText(folderName);

            // The listener keeps only the position and reads the adapter's lists when clicked.
            viewHolder.itemLayout.setOnClickListener(
                    new SubListingClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 1) {
            View v = LayoutInflater.from(activity).inflate(R.layout.iopiopiop_native_layout, viewGroup, false);
            return new NativeAdHolder(v);
        } else {

            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.iopiopiop_tab_folderlist_parent, viewGroup, false);
            return new FolderParentHolder(v);

        }
    }


    public class FolderParentHolder extends RecyclerView.ViewHolder {
        public TextView parentText, countView;
        public ImageView thumbnail;
        public LinearLayout itemLayout;

        public FolderParentHolder(View itemView) {
            super(itemView);
            parentText = (TextView) itemView.findViewById(R.id.parent_txt);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_video_folder);
            countView = (TextView) itemView.findViewById(R.id.videocount);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.folderitenvi);
        }
    }

    /**
     * Same as the image adapter's ad holder: the ad is requested once per created holder, and the
     * folder-view lookups run on the ad layout.
     */
    public class NativeAdHolder extends FolderParentHolder {

        public NativeAdHolder(View itemView) {
            super(itemView);
            AdManager.getInstance(activity).showNativeAd((ViewGroup) itemView.findViewById(R.id.native_container),AdManager.admobNativeIds[0],AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0],AdManager.admob3NativeIds[0]);
        }
    }
}

/*
 * Binds a list of Folder entries to a RecyclerView as either native ad rows or folder cards, with
 * onCreateViewHolder choosing the layout from the type getItemViewType gives. onBindViewHolder
 * fills only folder cards, with the folder name, its item count and a Glide-loaded thumbnail.
 * Clicking a card hands the row position and the folder to FolderImageClickListener.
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

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Held by reference; an index into this list is what a click passes on as the folder position,
     * ad entries included.
     */
    public List<Folder> folders;


    public FolderAdapter(Activity activity, List<Folder> folders) {
        this.activity = activity;

        this.folders = folders;

    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    // a null entry marks a native ad row
    @Override
    public int getItemViewType(int position) {
        if (folders.get(position)==null)
            return 1;
        else
            return 2;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Ad rows need no binding because NativeAdHolder requests its ad when the holder is
        // created.
        if (getItemViewType(position) != 1) {
            FolderHolder viewHolder = (FolderHolder) holder;
            final Folder folder = folders.get(position);
            // Background follows the last digit of the position: 0, 1, 6 and 8 give yellow, 2, 4
            // and 9 blue, 3, 5 and 7 red; for example position 13 gives 3, so red.
            switch (position % 10) {
                case 0:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_yellow);
                    break;
                case 9:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_blue);
                    break;
                case 8:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_yellow);
                    break;
                case 7:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_red);
                    break;
                case 6:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_yellow);
                    break;
                case 5:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_red);
                    break;
                case 4:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_blue);
                    break;
                case 3:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_red);
                    break;
                case 2:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_blue);
                    break;
                case 1:
                    viewHolder.linearLayout.setBackgroundResource(R.color.rec_yellow);
                    break;
            }
            viewHolder.title.setText(folder.name);
            viewHolder.numOfImages.setText(folder.getItems().size() + " Image");
            // The first item's path is the thumbnail, center-cropped, with the placeholder shown
            // until Glide has loaded it.
            Glide.with(activity).load(folder.getItems().get(0).path).placeholder(R.drawable.iopiopiop_place_holder).centerCrop()
                    .into(viewHolder.thumb);
            // A new listener is made on every bind so it carries the position and folder of the
            // row now shown.
            viewHolder.itemView.setOnClickListener(new FolderImageClickListener(this, position, folder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View v = LayoutInflater.from(activity).inflate(R.layout.iopiopiop_native_layout, viewGroup, false);
            return new NativeAdHolder(v);
        } else {
            View v = LayoutInflater.from(activity).inflate(R.layout.iopiopiop_item_folder_list, viewGroup, false);
            return new FolderHolder(v);
        }
    }


    public class FolderHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView numOfImages;
        public ImageView thumb;
        public LinearLayout linearLayout;


        public FolderHolder(View itemView) {
            super(itemView);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linearback);
            title = (TextView) itemView.findViewById(R.id.tvName);
            numOfImages = (TextView) itemView.findViewById(R.id.tital_item);
            thumb = (ImageView) itemView.findViewById(R.id.folder);
        }
    }

    /**
     * Reuses FolderHolder's lookups on the ad layout, and asks AdManager for a native ad with the
     * first id of each id array once per created holder, not on each bind.
     */
    public class NativeAdHolder extends FolderHolder {

        public NativeAdHolder(View itemView) {
            super(itemView);
            AdManager.getInstance(activity).showNativeAd((ViewGroup) itemView.findViewById(R.id.native_container),AdManager.admobNativeIds[0],AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
        }
    }

}

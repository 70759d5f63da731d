/*
 * Lists video files as rows, with every adEveryNth row, starting at row 0, also showing a native
 * ad. Per-file name, duration, width and height are looked up in FolderListState maps keyed by the
 * file path taken from items. Each bind formats the duration, loads a thumbnail and attaches a
 * play listener and an options menu listener that carry that row's data.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.library.FolderListState;

import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The maps are keyed by the same path strings that items holds.
     */
    public FolderListState data;
    /**
     * Row order and count come from this list alone.
     */
    public ArrayList<String> items;

    public Activity activity;
    public VideoListListener listener;


    public VideoListAdapter(Activity activity, FolderListState data, ArrayList<String> list, VideoListListener listener) {
        this.activity = activity;
        this.data = data;
        this.items = list;
        this.listener = listener;
    }

    public interface VideoListListener {
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // Every Nth row hosts a native ad
    @Override
    public int getItemViewType(int position) {
        // Row 0 always gets type 1. With adEveryNth 4, rows 0, 4 and 8 carry an ad, and a zero
        // value makes the modulo throw ArithmeticException.
        if (position % AdManager.adEveryNth == 0)
            return 1;

        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            holder = new AdViewHolder(LayoutInflater.from(activity).inflate(R.layout.iopiopiop_tab_child1, parent, false));
        } else {
            holder = new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.iopiopiop_tab_child1, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Valid for both types because AdViewHolder extends VideoViewHolder.
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        if (getItemViewType(position) == 1) {
            viewHolder.nativeLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nativeLayout.setVisibility(View.GONE);
        }


        String file = items.get(position);
        String fileName = data.videoNames.get(file);
        // If formatting fails, the row shows an empty duration.
        String duration = "";
        // The duration map must hold an entry for every path, or unboxing throws
        // NullPointerException before the try block begins.
        long durationMs = data.videoDurations.get(file).intValue();
        // Format milliseconds as [h:]m:ss
        try {
            // Hours show only when non-zero, and minutes are not padded. For example, 3,725,000 ms
            // gives 1 h, 2 min and 5 s, shown as "1:2:05"; 65,000 ms gives "1:05"; and 0 gives
            // "0:00".
            int hours = (int) (durationMs / (1000 * 60 * 60));
            int minutes = (int) (durationMs % (1000 * 60 * 60)) / (1000 * 60);
            int seconds = (int) ((durationMs % (1000 * 60 * 60)) % (1000 * 60) / 1000);
            String hourText = hours > 0 ? hours + ":" : "";
            String secondsText = "";
            if (seconds < 10) {
                try {
                    secondsText = "0" + seconds;
                    duration = hourText + minutes + ":" + secondsText;
                } catch (Exception e) {
                    e.printStackTrace();
                    duration = hourText;
                }
            } else {
                secondsText = "" + seconds;
                duration = hourText + minutes + ":" + secondsText;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.titleView.setText(fileName);
        viewHolder.durationView.setText(duration);
        // Builds a label from two more maps, such as "1920X1080".
        String dims = data.videoWidths.get(file).intValue() + "X" + data.videoHeights.get(file).intValue();
        viewHolder.resolutionView.setText(dims);
        // The file path itself is handed to Glide as the image source, with the placeholder shown
        // until it loads.
        Glide.with(activity).load(file).placeholder(R.drawable.iopiopiop_place_holder).into(viewHolder.thumbnailView);

        // The play listener gets the bound position and the text just formatted, not the raw
        // millisecond value.
        viewHolder.itemLayout.setOnClickListener(new OpenVideoClickListener(this, position, duration));
        viewHolder.settingsButton.setOnClickListener(new VideoOptionsClickListener(this, file, fileName, duration));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout nativeLayout;
        public TextView titleView;
        public TextView resolutionView;
        public TextView durationView;
        public ImageView thumbnailView;
        public ImageView settingsButton;
        public LinearLayout itemLayout;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            nativeLayout = itemView.findViewById(R.id.nati_lay);
            titleView = itemView.findViewById(R.id.VideoTitleNew);
            resolutionView = itemView.findViewById(R.id.tvDuration);
            durationView = itemView.findViewById(R.id.VideoDurationNew);
            thumbnailView = itemView.findViewById(R.id.VideoThumbnailNew);
            settingsButton = itemView.findViewById(R.id.iv_settings);
            itemLayout = itemView.findViewById(R.id.itemrelativ);
        }
    }

    public class AdViewHolder extends VideoViewHolder {

        public AdViewHolder(@NonNull View adView) {
            super(adView);

            // With the video style flag on, the cached loader is used; otherwise showNativeAd
            // runs. Each uses the first id from every network's array.
            if (AdManager.nativeStyleFlagVideo.equals("on")) {
                // Writes a shared static, so type 3 also applies to later loads made anywhere
                // else.
                AdManager.nativeAdType = "3";

                AdManager.getInstance(activity).loadNativeAdCached((ViewGroup) adView.findViewById(R.id.native_container),
                        AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
            } else {
                AdManager.getInstance(activity).showNativeAd((ViewGroup) adView.findViewById(R.id.native_container), AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
            }
        }
    }
}

/*
 * Shows a list of VideoTemplate entries with thumbnail, title and duration, and adds a native ad
 * strip to some rows. getItemViewType marks each position that is a multiple of
 * AdManager.clickInterval as type 1. Type-1 rows get a NativeAdHolder, which requests an ad when
 * the holder is created, and onBindViewHolder shows nativeLayout only for type-1 positions. Both
 * holder types use the same row layout, so every row also shows a video. Tapping a row goes to
 * PlaylistPlayListener, and the settings icon opens PlaylistMenuListener for that position.
 */
package app.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.R;

import java.io.File;
import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Must be assigned before the adapter is attached, because getItemCount and onBindViewHolder
     * read it directly.
     */
    public ArrayList<VideoTemplate> items;
    /**
     * Passed on to PlaylistPlayListener so the cast call can use it.
     */
    public androidx.fragment.app.FragmentManager fragmentManager;

    public PlaylistAdapter(Activity activity, androidx.fragment.app.FragmentManager fm) {
        super();
        this.activity = activity;
        this.fragmentManager = fm;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with clickInterval 3, positions 0, 3 and 6 are type 1 and the rest are type 2;
        // position 0 is always type 1, and a clickInterval of 0 throws ArithmeticException.
        if (position % (AdManager.clickInterval) == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same row layout; only NativeAdHolder's constructor adds the ad
        // request.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View listItem = inflater.inflate(R.layout.iopiopiop_rv_playlist_item_view, parent, false);
            NativeAdHolder viewHolder = new NativeAdHolder(listItem);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iopiopiop_rv_playlist_item_view, parent, false);
            VideoHolder videoHolder = new VideoHolder(view);
            return videoHolder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds for both view types, because NativeAdHolder extends VideoHolder.
        VideoHolder videoHolder = (VideoHolder) holder;
        // Visibility is set both ways on every bind, so a reused holder never keeps the previous
        // row's state.
        if (getItemViewType(position) == 1) {
            ((VideoHolder) holder).nativeLayout.setVisibility(View.VISIBLE);
        } else {
            ((VideoHolder) holder).nativeLayout.setVisibility(View.GONE);
        }
        final VideoTemplate video = items.get(position);
        final String videoPath = video.videoUri;
        videoHolder.titleText.setText(video.videoName);
        videoHolder.durationText.setText(video.duration);
        // Uri.parse(...).getPath() turns the stored string into a file path for Glide; the
        // placeholder shows until the thumbnail is decoded.
        com.bumptech.glide.Glide.with(activity)
                .load(new File(Uri.parse(videoPath).getPath()))
                .placeholder(R.drawable.iopiopiop_place_holder)
                .centerCrop()
                .into(videoHolder.thumbnail);
        // Both listeners capture this bind's position and video, and they are replaced on each
        // rebind.
        videoHolder.settingsButton.setOnClickListener(new PlaylistMenuListener(this, position));
        videoHolder.recentLayout.setOnClickListener(new PlaylistPlayListener(this, videoPath, video));
    }

    /**
     * The ad is requested once per created holder, not on each bind, so a reused holder keeps the
     * ad it already has.
     */
    public class NativeAdHolder extends VideoHolder {
        public NativeAdHolder(View v) {
            super(v);
            // Only the exact string "on" selects the cached path; any other value goes to
            // showNativeAd.
            if (AdManager.recentNativeAdsEnabled.equals("on")) {
                AdManager adManager = AdManager.getInstance(activity);
                ViewGroup container = v.findViewById(R.id.native_container);
                // nativeAdType is a static AdManager field, so this value stays in place for later
                // ad requests from anywhere.
                AdManager.nativeAdType = "3";
                adManager.loadNativeAdCached(container, AdManager.admobNativeIds[0],
                        AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
            } else {
                AdManager.getInstance(activity).showNativeAd(v.findViewById(R.id.native_container), AdManager.admobNativeIds[0],
                        AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
            }
        }
    }


    /**
     * Looks up the row views once per holder; if an id is missing from the layout, findViewById
     * returns null and binding that field fails.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public RelativeLayout recentLayout;
        public ImageView thumbnail, settingsButton;
        public TextView titleText, durationText;
        public LinearLayout nativeLayout;

        public VideoHolder(View v) {
            super(v);
            nativeLayout = (LinearLayout) v.findViewById(R.id.nati_lay);
            recentLayout = (RelativeLayout) v.findViewById(R.id.recentlayout);
            thumbnail = (ImageView) v.findViewById(R.id.iv_video_view);
            settingsButton = (ImageView) v
                    .findViewById(R.id.iv_settings);
            titleText = (TextView) v.findViewById(R.id.tv_video_title);
            durationText = (TextView) v.findViewById(R.id.videodurationnew);
        }
    }
}

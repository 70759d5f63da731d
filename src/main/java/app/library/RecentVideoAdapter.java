/*
 * Lists favorite VideoTemplate entries with thumbnail, title and duration, and adds a native ad
 * strip to each position that is a multiple of AdManager.clickInterval. Those type-1 positions get
 * a NativeAdHolder that requests an ad when it is created, and onBindViewHolder shows nativeLayout
 * only for type 1. Both holder types share one row layout, so ad rows still show their video.
 * Tapping a row goes to RecentVideoPlayListener, and the settings icon opens
 * RecentVideoMenuListener, which edits items directly.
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

public class RecentVideoAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Set by PlaylistFragment after construction; getItemCount dereferences it, so it must be
     * assigned before attaching.
     */
    public ArrayList<VideoTemplate> items;
    /**
     * Passed on to RecentVideoPlayListener so the cast call can use it.
     */
    public androidx.fragment.app.FragmentManager fragmentManager;


    public RecentVideoAdapter(Activity activity, androidx.fragment.app.FragmentManager fm) {
        super();
        this.fragmentManager = fm;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with clickInterval 4, positions 0, 4 and 8 carry the ad strip; a clickInterval
        // of 0 throws ArithmeticException.
        if (position % (AdManager.clickInterval) == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout serves both types; the difference is the ad request in
        // NativeAdHolder's constructor.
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
        // The cast holds for both types, because NativeAdHolder extends VideoHolder.
        VideoHolder videoHolder = (VideoHolder) holder;
        // Visibility is set both ways on each bind so a reused holder matches its new position.
        if (getItemViewType(position) == 1) {
            ((VideoHolder) holder).nativeLayout.setVisibility(View.VISIBLE);
        } else {
            ((VideoHolder) holder).nativeLayout.setVisibility(View.GONE);
        }
        final VideoTemplate video = items.get(position);
        final String videoPath = video.videoUri;
        videoHolder.titleText.setText(video.videoName);
        videoHolder.durationText.setText(video.duration);
        // The stored URI string is turned into a file path for Glide, with the placeholder shown
        // until the frame is decoded.
        com.bumptech.glide.Glide.with(activity)
                .load(new File(Uri.parse(videoPath).getPath()))
                .placeholder(R.drawable.iopiopiop_place_holder)
                .centerCrop()
                .into(videoHolder.thumbnail);
        // Both listeners are rebuilt on each bind and keep this bind's video and position.
        videoHolder.recentLayout.setOnClickListener(new RecentVideoPlayListener(this, video));
        videoHolder.settingsButton.setOnClickListener(new RecentVideoMenuListener(this, position));
    }


    /**
     * Finds every row view once per holder; a missing id leaves that field null.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public RelativeLayout recentLayout;
        public ImageView thumbnail, settingsButton;
        public TextView titleText, durationText;
        public LinearLayout nativeLayout;

        public VideoHolder(View view) {
            super(view);
            nativeLayout = (LinearLayout) view.findViewById(R.id.nati_lay);
            recentLayout = (RelativeLayout) view.findViewById(R.id.recentlayout);
            thumbnail = (ImageView) view.findViewById(R.id.iv_video_view);
            settingsButton = (ImageView) view.findViewById(R.id.iv_settings);
            titleText = (TextView) view.findViewById(R.id.tv_video_title);
            durationText = (TextView) view.findViewById(R.id.videodurationnew);
        }


    }

    /**
     * The ad is requested once per created holder, not on each rebind.
     */
    public class NativeAdHolder extends VideoHolder {
        public NativeAdHolder(View view) {
            super(view);
            // Uses nativeAdsEnabled, not the flag PlaylistAdapter checks; only the exact string
            // "on" selects the cached load.
            if (AdManager.nativeAdsEnabled.equals("on")) {
                AdManager adManager = AdManager.getInstance(activity);
                ViewGroup container = view.findViewById(R.id.native_container);
                // A static AdManager setting, so it stays in effect for later ad requests.
                AdManager.nativeAdType = "3";
                adManager.loadNativeAdCached(container, AdManager.admobNativeIds[0],
                        AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
            } else {
                AdManager.getInstance(activity).showNativeAd(view.findViewById(R.id.native_container),AdManager.admobNativeIds[0],
                        AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
            }
        }
    }
}

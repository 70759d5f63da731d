/*
 * Shows an entry of a VideoTemplate history list as a RecyclerView card, counting positions from
 * the end of the list so position 0 is the last element. A card click plays the video through
 * VideoPlayClickListener, and the settings icon opens VideoOptionsClickListener's menu; both
 * resolve the element with the same reversed index as the binding.
 */
package app.library;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnofen.screen.R;

import java.io.File;
import java.util.ArrayList;

public class RecentVideosAdapter extends RecyclerView.Adapter {

    public ArrayList<VideoTemplate> videos;
    public Activity activity;
    /**
     * Passed on to CastHelper when a card is clicked to play.
     */
    public androidx.fragment.app.FragmentManager fragment;
    public RecentVideosAdapter(Activity activity, androidx.fragment.app.FragmentManager fragment) {

        this.activity=activity;
        this.fragment = fragment;
    }

    // at most one recent video is shown
    @Override
    public int getItemCount() {
        // For example five stored videos still give one row and an empty list gives none; videos
        // must be set before this runs, since the constructor leaves it null.
        if(videos.size() > 1)
            return 1;
        else
            return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentViewHolder viewHolder = (RecentViewHolder) holder;
        // Reversed index: with five videos, position 0 reads index 4, the last element.
        VideoTemplate videoTemplate = videos.get(videos.size()-1-position);
        String videoUri = videoTemplate.videoUri;
        // A null URI leaves the row unbound and without click listeners.
        if (videoUri != null) {
            viewHolder.titleView.setText(videoTemplate.videoName);
            viewHolder.durationView.setText(videoTemplate.duration);

            Glide.with(activity)
                    .load(new File(Uri.parse(videoUri).getPath()))
                    .placeholder(R.drawable.iopiopiop_place_holder).centerCrop()
                    .into(viewHolder.thumbnail);

            viewHolder.recentLayout.setOnClickListener(
                    new VideoPlayClickListener(this, position));

            viewHolder.settingsIcon.setOnClickListener(new VideoOptionsClickListener(this, position));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.iopiopiop_rv_recent_item_view, viewGroup, false);
        return new RecentViewHolder(v);
    }


    public class RecentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, durationView;
        public ImageView thumbnail;
        public ImageView settingsIcon;
        public RelativeLayout recentLayout;

        public RecentViewHolder(View itemView) {
            super(itemView);
            settingsIcon = (ImageView) itemView.findViewById(R.id.iv_settings);
            recentLayout =  (RelativeLayout) itemView.findViewById(R.id.recentlayout);
            thumbnail = (ImageView) itemView.findViewById(R.id.iv_video_view);
            titleView = (TextView) itemView.findViewById(R.id.tv_video_title);
            durationView = (TextView) itemView.findViewById(R.id.videodurationnew);
        }
    }
}

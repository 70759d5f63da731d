package com.selnofen.screen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AdManager;

import app.library.MediaItem;

import java.util.List;

/**
 * Shows photos as grid thumbnails and native ad rows in one list. Ad rows sit in the list as null
 * entries.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<Object> photos;
    public PhotoClickListener listener;

    public PhotoAdapter(Activity activity, List<Object> photos, PhotoClickListener listener) {
        this.activity = activity;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    // a null entry marks a native ad row
    @Override
    public int getItemViewType(int position) {
        return photos.get(position) == null ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new NativeAdHolder(LayoutInflater.from(activity).inflate(R.layout.iopiopiop_native_layout, parent, false));
        }
        return new PhotoHolder(LayoutInflater.from(activity).inflate(R.layout.iopiopiop_item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows are skipped because their holder loads the ad once, at creation.
        if (getItemViewType(position) != 1) {
            PhotoHolder viewHolder = (PhotoHolder) holder;
            Glide.with(activity).load(((MediaItem) photos.get(position)).path)
                    .placeholder(R.drawable.iopiopiop_place_holder).centerCrop().into(viewHolder.thumb);
            viewHolder.itemView.setOnClickListener(v -> listener.onPhotoClick(activity, position));
        }
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;

        public PhotoHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_photo);
        }
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {

        public NativeAdHolder(View itemView) {
            super(itemView);
            AdManager.getInstance(activity).showNativeAd((ViewGroup) itemView.findViewById(R.id.native_container), AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
        }
    }
}

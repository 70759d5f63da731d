package com.selnofen.screen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.library.SavedFolder;

import java.util.List;

/**
 * Lists songs with their file name, album and artist.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongHolder> {
    public Activity activity;
    public List<SavedFolder> songs;
    public SongClickListener listener;

    public SongAdapter(Activity activity, List<SavedFolder> songs, SongClickListener listener) {
        this.activity = activity;
        this.songs = songs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongHolder(LayoutInflater.from(activity).inflate(R.layout.iopiopiop_item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        SavedFolder song = songs.get(position);
        holder.name.setText(song.fileName);
        holder.title.setText(song.album);
        holder.subtitle.setText(song.artist);
        holder.itemView.setOnClickListener(v -> listener.onSongClick(activity, position));
    }

    public class SongHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView title;
        public TextView subtitle;

        public SongHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_song_name);
            title = itemView.findViewById(R.id.tv_song_title);
            subtitle = itemView.findViewById(R.id.tv_song_subtitle);
        }
    }
}

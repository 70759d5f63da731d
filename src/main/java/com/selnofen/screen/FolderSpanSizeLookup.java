package com.selnofen.screen;

import androidx.recyclerview.widget.GridLayoutManager;

import app.library.FolderAdapter;

/**
 * An ad row (null entry) spans all three columns; every folder takes one.
 */
public class FolderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Must equal the grid's span count, or an ad row would not fill the row.
     */
    private final int spanCount = 3;
    public final FolderAdapter adapter;

    public FolderSpanSizeLookup(iopiopiop_Activity_Image_Folder.AlbumLoadTask task, FolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.folders.get(position) == null ? spanCount : 1;
    }
}

package com.selnofen.screen;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * An ad row (null entry) spans all three columns; every photo takes one.
 */
public class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Must equal the grid's span count, or an ad row would not fill the row.
     */
    private final int spanCount = 3;
    public final PhotoAdapter adapter;

    public PhotoSpanSizeLookup(iopiopiop_Activity_image_list.PhotoLoadTask task, PhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.photos.get(position) == null ? spanCount : 1;
    }
}

package com.selnofen.screen;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The first position spans all three columns; every other item takes one.
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Must equal the grid's span count, or the first item would not fill the row.
     */
    private final int spanCount = 3;

    /**
     * The loader callbacks argument is accepted but not stored or used.
     */
    public HeaderSpanSizeLookup(iopiopiop_FolderListingActivity.VideoLoaderCallbacks callbacks) {
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? spanCount : 1;
    }
}

/*
 * Keeps the sub-listing activity so click handlers can cast the adapter's listener to this type
 * and reach its items and fragment manager.
 */
package com.selnofen.screen;

public class SubListingListener implements VideoListAdapter.VideoListListener {

    public final iopiopiop_SubListingActivity activity;

    public SubListingListener(iopiopiop_SubListingActivity subListingActivity) {
        this.activity = subListingActivity;
    }

}

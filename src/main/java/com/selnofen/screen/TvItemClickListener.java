package com.selnofen.screen;

import android.view.View;

import com.pesonal.adsdk.AdManager;

/**
 * Row tap of {@link TvListAdapter}: shows the interstitial, then opens the main cast screen.
 */
public class TvItemClickListener implements View.OnClickListener {

    public final TvListAdapter adapter;

    public TvItemClickListener(TvListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context is the TV list screen that created it.
        iopiopiop_TV_List_Activity tvListActivity = (iopiopiop_TV_List_Activity) adapter.context;
        AdManager.getInstance(tvListActivity).showInterstitialAd(tvListActivity,
                new OpenMainCastCallback(tvListActivity), AdManager.clickAdMode, "");
    }
}

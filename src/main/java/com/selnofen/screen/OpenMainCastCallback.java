/*
 * Once an ad flow completes, opens the cast screen from the TV list screen, using that screen's
 * stored activity field as the Intent's context.
 */
package com.selnofen.screen;

import android.content.Intent;

import com.pesonal.adsdk.AdManager;

public class OpenMainCastCallback implements AdManager.AdCallback {

    public final iopiopiop_TV_List_Activity activity;

    public OpenMainCastCallback(iopiopiop_TV_List_Activity tvListActivity) {
        this.activity = tvListActivity;
    }

    @Override
    public void onComplete() {
        // activity.activity must already be set, which happens in the TV list screen's onCreate.
        Intent castIntent = new Intent(activity.activity, iopiopiop_Main_Cast_fragment_Activity.class);
        activity.startActivity(castIntent);
    }
}

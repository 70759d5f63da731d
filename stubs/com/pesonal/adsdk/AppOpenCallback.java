// Stand-in for the ad SDK (com.pesonal.adsdk), which can't be had here: it shows no ads.
package com.pesonal.adsdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's app-open ad callback: it shows no ad and hands over to the given
 * AdCallback when the app-open step is over.
 */
public class AppOpenCallback implements AdManager.AdCallback {

    private final AdManager.AdCallback callback;

    public AppOpenCallback(Activity activity, AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }
}

// Stand-in for the ad SDK (com.pesonal.adsdk), which can't be had here: it shows no ads.
package com.pesonal.adsdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's delayed splash launch: when run it shows no ad and completes the given
 * AdCallback.
 */
public class DelayedLaunchRunnable implements Runnable {

    private final AdManager.AdCallback callback;

    public DelayedLaunchRunnable(ADS_SplashActivity splashActivity, Activity activity, AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}

// Stand-in for the ad SDK (com.pesonal.adsdk), which can't be had here: it shows no ads.
package com.pesonal.adsdk;

/**
 * Stand-in for the ad SDK's app-open ad manager: it shows no ad and completes the callback at once.
 */
public class AppOpenManager {

    public static void showOpenAd(AppOpenCallback callback) {
        callback.onComplete();
    }
}

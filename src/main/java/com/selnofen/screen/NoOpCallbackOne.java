/*
 * Ad callback whose constructor drops its activity argument and whose completion handler is empty.
 */
package com.selnofen.screen;

import com.pesonal.adsdk.AdManager;

public class NoOpCallbackOne implements AdManager.AdCallback {
    public NoOpCallbackOne(iopiopiop_Main_Cast_fragment_Activity activity) {
    }

    @Override
    public void onComplete() {
    }
}

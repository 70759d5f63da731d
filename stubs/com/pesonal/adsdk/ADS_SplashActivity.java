// Stand-in for the ad SDK (com.pesonal.adsdk), which can't be had here: it shows no ads.
package com.pesonal.adsdk;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the ad SDK's splash base activity: it shows no ads and only holds the fields the
 * splash uses and the connectivity check.
 */
public class ADS_SplashActivity extends AppCompatActivity {

    public Dialog retryDialog;
    public boolean isConnected = true;
    public boolean needInternet = true;
    public String nativeSize;
    public String preloadNative;
    public String nativeWrap;
    public String nativeColor = "";
    public String nativeColor2 = "";
    public Handler handler;
    public Runnable delayedRunnable;
    /** Configuration server address, taken from the "screen.config.url" setting. */
    public String apiUrl = System.getProperty("screen.config.url", "");

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

package splash;

import android.app.Activity;
import android.widget.TextView;

import com.selnofen.screen.iopiopiop_SplashActivity;

/**
 * Posted by the splash after 1 s: with no network by then, the splash is marked not connected and
 * the retry dialog is shown.
 */
public class TimeoutRunnable implements Runnable {
    public final iopiopiop_SplashActivity splash;

    public TimeoutRunnable(iopiopiop_SplashActivity splash, TextView retryButton, Activity activity) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (!splash.isNetworkAvailable()) {
            splash.isConnected = false;
            splash.retryDialog.show();
        }
    }
}

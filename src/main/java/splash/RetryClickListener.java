package splash;

import android.view.View;

import com.selnofen.screen.iopiopiop_SplashActivity;

/**
 * The retry dialog's button: closes the dialog and has the splash start again.
 */
public class RetryClickListener implements View.OnClickListener {
    public final iopiopiop_SplashActivity splash;
    public final SplashCallback callback;

    public RetryClickListener(iopiopiop_SplashActivity splash, SplashCallback callback) {
        this.splash = splash;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        splash.retryDialog.dismiss();
        callback.onReload();
    }
}

package splash;

import android.app.Activity;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selnofen.screen.iopiopiop_SplashActivity;

/**
 * A failed configuration request marks the splash not connected and shows its retry dialog.
 */
public class ServerErrorListener implements Response.ErrorListener {
    public final iopiopiop_SplashActivity splash;

    public ServerErrorListener(iopiopiop_SplashActivity splash, TextView retryButton, Activity activity, SplashCallback callback) {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        splash.isConnected = false;
        splash.retryDialog.show();
    }
}

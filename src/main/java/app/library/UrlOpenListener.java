/*
 * Starts an ACTION_VIEW intent for the stored url from the splash activity on each click, letting
 * the system choose the app; when none can open it, the caught ActivityNotFoundException leaves
 * the click without effect.
 */
package app.library;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selnofen.screen.iopiopiop_SplashActivity;

public class UrlOpenListener implements View.OnClickListener {
    public final iopiopiop_SplashActivity activity;
    public final String url;

    public UrlOpenListener(iopiopiop_SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        } catch (ActivityNotFoundException e) {
        }
    }
}

/*
 * Opens a fixed URL with whatever app handles ACTION_VIEW when the view is clicked, starting it
 * from the splash activity given at construction; if no app can handle the URL,
 * ActivityNotFoundException is caught and the click does nothing.
 */
package app.library;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selnofen.screen.iopiopiop_SplashActivity;

public class UrlOpenClickListener implements View.OnClickListener {
    public final iopiopiop_SplashActivity activity;
    public final String url;

    public UrlOpenClickListener(iopiopiop_SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        } catch (ActivityNotFoundException e) {
        }
    }
}

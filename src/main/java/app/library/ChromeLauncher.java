/*
 * Opens the link held in AdManager.MainMenuDeeplink as a custom tab bound to the
 * com.android.chrome package, and wires a screen's web buttons to open it. setupWebButtons needs a
 * view holding the webrow1 to webrow3 and webbtn1 to webbtn11 layouts. With a null or empty link
 * it hides the three rows and buttons 10 and 11 and attaches nothing; otherwise each of the eleven
 * buttons calls openInChrome. openInChrome writes the custom-tab extras by hand on a plain intent,
 * copies them onto a builder-made CustomTabsIntent, then sets its package and data and starts it.
 */
package app.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.R;

public class ChromeLauncher {

    /**
     * Reads the link at call time, not when the buttons were wired, so a later change to
     * MainMenuDeeplink is seen by the next click.
     */
    public static void openInChrome(Activity activity) {
        int color = ContextCompat.getColor(activity, R.color.colorPrimary);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // toolbar color is forced to be opaque
        androidx.browser.customtabs.CustomTabColorSchemeParams colorParams = new androidx.browser.customtabs.CustomTabColorSchemeParams.Builder()
                .setToolbarColor(color | 0xff000000).build();
        // The intent was just created with no extras, so this branch always runs; a SESSION extra,
        // even with a null binder, is what marks the intent as a custom-tab request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // The builder set the toolbar color just above, so this value is non-null and the color
        // extra is always written.
        Integer toolbarColor = colorParams.toolbarColor;
        Bundle colorExtras = new Bundle();
        if (toolbarColor != null) {
            // Example: a resolved color of 0x803F51B5 became 0xFF3F51B5 through the OR, so only
            // the alpha byte differs from the resource.
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorExtras);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The builder's intent takes the extras put by hand above.
        androidx.browser.customtabs.CustomTabsIntent customTabsIntent = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
        // Bundle merging replaces any key the builder already set with the hand-written value of
        // the same name.
        customTabsIntent.intent.putExtras(intent);
        // With the package fixed, the intent resolves only to that package; if it is not
        // installed, startActivity throws ActivityNotFoundException instead of picking another
        // browser.
        customTabsIntent.intent.setPackage("com.android.chrome");

        Uri deepLinkUri = Uri.parse(AdManager.MainMenuDeeplink);
        customTabsIntent.intent.setData(deepLinkUri);
        ContextCompat.startActivity(activity, customTabsIntent.intent, null);
    }

    public static void setupWebButtons(final Activity activity, View view) {


        LinearLayout webRow1 = view.findViewById(R.id.webrow1);
        LinearLayout webRow2 = view.findViewById(R.id.webrow2);
        LinearLayout webRow3 = view.findViewById(R.id.webrow3);
        // Buttons 10 and 11 are looked up before the branch because both branches use them; the
        // other nine are needed only when listeners are attached.
        final LinearLayout webbtn10 = (LinearLayout) view.findViewById(R.id.webbtn10);
        final LinearLayout webbtn11 = (LinearLayout) view.findViewById(R.id.webbtn11);

        // Null and empty are treated alike: the web entry points disappear and no listener exists,
        // so openInChrome is not reached from here with an empty link.
        if (AdManager.MainMenuDeeplink == null || AdManager.MainMenuDeeplink.isEmpty()) {
            webRow1.setVisibility(View.GONE);
            webRow2.setVisibility(View.GONE);
            webRow3.setVisibility(View.GONE);
            webbtn10.setVisibility(View.GONE);
            webbtn11.setVisibility(View.GONE);
        } else {
            final LinearLayout webbtn1 = (LinearLayout) view.findViewById(R.id.webbtn1);
            // Every listener below is identical and captures the same activity, so any button
            // behaves like any other.
            webbtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            final LinearLayout webbtn2 = (LinearLayout) view.findViewById(R.id.webbtn2);
            webbtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            final LinearLayout webbtn3 = (LinearLayout) view.findViewById(R.id.webbtn3);
            webbtn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            final LinearLayout webbtn4 = (LinearLayout) view.findViewById(R.id.webbtn4);
            webbtn4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            final LinearLayout webbtn5 = (LinearLayout) view.findViewById(R.id.webbtn5);
            webbtn5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            final LinearLayout webbtn6 = (LinearLayout) view.findViewById(R.id.webbtn6);
            webbtn6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            final LinearLayout webbtn7 = (LinearLayout) view.findViewById(R.id.webbtn7);
            webbtn7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            final LinearLayout webbtn8 = (LinearLayout) view.findViewById(R.id.webbtn8);
            webbtn8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            final LinearLayout webbtn9 = (LinearLayout) view.findViewById(R.id.webbtn9);
            webbtn9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            webbtn10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
            webbtn11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChromeLauncher.openInChrome(activity);
                }
            });
        }
    }
}

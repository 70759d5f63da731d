/*
 * One step in a chain of start screens. It shows a native ad and a banner from AdManager, preloads
 * an interstitial, and lets the user toggle between two images. The start button shows the
 * interstitial and then opens the next screen, picked from AdManager's "on" switch strings in a
 * fixed priority order. Back works the same way: it finishes quietly or goes to the exit screen,
 * depending on whether any earlier screen in the chain is switched on.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.library.ChromeLauncher;
import com.pesonal.adsdk.AdManager;

public class iopiopiop_MainActivity5 extends androidx.appcompat.app.AppCompatActivity
{
    /**
     * Assigned in onCreate; every ad callback and Intent below uses it as its context.
     */
    public Activity activity;

    @Override
    public void onBackPressed() {
        // If any of screens 2 to 4 is "on", back shows the back-press ad and then only finishes
        // this activity. If all three are off, the exit ad runs and the exit screen is opened
        // before finishing.
        if (AdManager.mainScreen2.equals("on") || AdManager.mainScreen3.equals("on") || AdManager.mainScreen4.equals("on"))
        {
            AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backPressAdMode);
        }

        else {
            AdManager.getInstance(activity).showExitAd(new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    Intent exitIntent = new Intent(activity, iopiopiop_ExitActivity.class);
                    startActivity(exitIntent);
                    finish();
                }
            });

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.iopiopiop_activity_main5);
        // Must be set before any listener can fire, because each callback builds its Intent and
        // AdManager call from this field.
        activity = this;

        // Each ad call passes index 0 of four separate id arrays held by AdManager.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
        // Only loaded here; the start button's click is what shows it.
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);

        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        ChromeLauncher.setupWebButtons( this, content);

        ImageView male = findViewById(R.id.male);
        ImageView female = findViewById(R.id.female);

        // The two images act as a pair: a tap sets the tapped one to its selected drawable and
        // resets the other, so at most one looks selected. The choice is not stored by this class.
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                male.setImageResource(R.drawable.iopiopiop_male_selected);
                female.setImageResource(R.drawable.iopiopiop_female);
            }
        });

        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                female.setImageResource(R.drawable.iopiopiop_female_selected);
                male.setImageResource(R.drawable.iopiopiop_male);
            }
        });

        LinearLayout mInTwo = (LinearLayout) findViewById(R.id.start);
        mInTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Navigation runs only in onComplete, so the next screen opens after the
                // interstitial is done, not on the click itself.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // f is the "appprivacy" boolean from the "app_privacy" preferences, and it
                        // is false when the key has never been written.
                        boolean f           = getSharedPreferences("app_privacy", MODE_PRIVATE).getBoolean("appprivacy",false);
                        Intent intent;

                            // First match wins: screen 6, then screen 7, then the privacy screen
                            // when f is false and its switch is on, then the TV list, otherwise
                            // the main cast screen. For example, with 6 and 7 off, privacy on and
                            // f false, the privacy screen opens.
                            if (AdManager.mainScreen6.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_MainActivity6.class);
                            }
                            else if (AdManager.mainScreen7.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_MainActivity7.class);
                            }
                            else if (!f && AdManager.privacyScreen.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_small_Privacy_Activity.class);
                            }
                            else if (AdManager.tvListScreen.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_TV_List_Activity.class);
                            }
                            else {
                                intent = new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                            }
                        // This activity is not finished, so pressing back on the next screen
                        // returns here.
                        startActivity(intent);
                    }
                }, AdManager.clickAdMode, "");
            }
        });

    }
}

/*
 * The last numbered step of the start-screen chain. It shows AdManager's native ad and banner and
 * preloads an interstitial. After that interstitial, its start button opens the privacy screen,
 * the TV list or the main cast screen, whichever is enabled first. Back checks screens 2 to 6 to
 * choose between a plain finish and the exit screen.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.library.ChromeLauncher;
import com.pesonal.adsdk.AdManager;

public class iopiopiop_MainActivity7 extends androidx.appcompat.app.AppCompatActivity
{
    /**
     * Set in onCreate; it is the context for the callbacks below.
     */
    public Activity activity;

    @Override
    public void onBackPressed() {
        // If any of screens 2 to 6 is "on", the back-press ad is followed only by finish.
        // Otherwise the exit ad opens the exit screen and then finishes.
        if (AdManager.mainScreen2.equals("on") || AdManager.mainScreen3.equals("on") || AdManager.mainScreen4.equals("on") || AdManager.mainScreen5.equals("on") || AdManager.mainScreen6.equals("on"))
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

        setContentView(R.layout.iopiopiop_activity_main7);
        activity = this;

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
        // Loaded here so the click below can show it.
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);

        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        ChromeLauncher.setupWebButtons( this, content);

        LinearLayout mInTwo = (LinearLayout) findViewById(R.id.start);
        mInTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Navigation waits for the interstitial's onComplete.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // f is the "appprivacy" preference, false when it was never saved.
                        boolean f           = getSharedPreferences("app_privacy", MODE_PRIVATE).getBoolean("appprivacy",false);
                        Intent intent;

                        // Only three targets remain, and the first match wins. For example, with f
                        // true, privacy on and the TV list off, neither of the first two matches,
                        // so the main cast screen opens.
                        if (!f && AdManager.privacyScreen.equals("on"))
                        {
                            intent = new Intent(activity, iopiopiop_small_Privacy_Activity.class);
                        }
                        else if (AdManager.tvListScreen.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_TV_List_Activity.class);
                            } else {
                                intent = new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                            }
                        // Started without finishing this activity, so it stays beneath the new
                        // screen.
                        startActivity(intent);
                    }
                }, AdManager.clickAdMode, "");
            }
        });

    }
}

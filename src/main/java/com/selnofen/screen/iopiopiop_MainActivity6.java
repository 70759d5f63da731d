package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.library.ChromeLauncher;
import com.pesonal.adsdk.AdManager;

/**
 * Screen whose start button moves on to the first enabled screen after screen 6.
 */
public class iopiopiop_MainActivity6 extends f.h_2
{
    public Activity activity;

    @Override
    public void onBackPressed()
    {
        // Screens 2 to 5 can come before this one. If any is on, back shows the back ad and closes
        // this screen. Otherwise it shows the exit ad and opens the exit screen. A null flag would
        // throw here.
        if (AdManager.mainScreen2Flag.equals("on") || AdManager.mainScreen3Flag.equals("on") || AdManager.mainScreen4Flag.equals("on") || AdManager.mainScreen5Flag.equals("on"))
        {
            AdManager.getInstance(activity).showBackAd(activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backAdTag);

        }
        else {
            AdManager.getInstance(activity).showExitAd(new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    Intent in5 = new Intent(activity, iopiopiop_ExitActivity.class);
                    startActivity(in5);
                    finish();
                }
            });

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.iopiopiop_activity_main6);
        // Set before the listener or any ad callback runs, since they use it as the Context.
        activity = this;

        // Index 0 of every id array is read, so each array must be non-empty.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), AdManager.firstNativeIds[0], AdManager.fourthNativeIds[0], AdManager.secondNativeIds[0], AdManager.thirdNativeIds[0]);
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), AdManager.firstBannerIds[0], AdManager.fourthBannerIds[0], AdManager.secondBannerIds[0], AdManager.thirdBannerIds[0]);
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.firstInterstitialIds[0], AdManager.fourthInterstitialIds[0], AdManager.secondInterstitialIds[0], AdManager.thirdInterstitialIds[0]);

        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        ChromeLauncher.setupWebButtons( this, content);

        LinearLayout mInTwo = (LinearLayout) findViewById(R.id.start);
        mInTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The next screen opens only from onComplete, after the interstitial has finished.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // The privacy screen is skipped once this key is true; it defaults to
                        // false.
                        boolean f           = getSharedPreferences("app_privacy", MODE_PRIVATE).getBoolean("appprivacy",false);
                        Intent intent;

                            // Checked in order: screen 7, privacy (only if not accepted), TV list,
                            // else the cast screen. This screen stays open underneath.
                            if (AdManager.mainScreen7Flag.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_MainActivity7.class);
                            }
                            else if (!f && AdManager.privacyScreenFlag.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_small_Privacy_Activity.class);
                            }
                            else if (AdManager.tvListScreenFlag.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_TV_List_Activity.class);
                            } else {
                                intent = new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                            }
                        startActivity(intent);
                    }
                }, AdManager.forwardAdTag, "");
            }
        });

    }
}

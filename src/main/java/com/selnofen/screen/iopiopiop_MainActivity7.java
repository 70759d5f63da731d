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
 * Last flagged main screen. Its start button goes to privacy, the TV list or the cast screen.
 */
public class iopiopiop_MainActivity7 extends f.h_2
{
    public Activity activity;

    @Override
    public void onBackPressed() {
        // Screens 2 to 6 can precede this one. If any is on, back only closes this screen after
        // the back ad. Otherwise it goes to the exit screen. Every flag must be non-null.
        if (AdManager.mainScreen2Flag.equals("on") || AdManager.mainScreen3Flag.equals("on") || AdManager.mainScreen4Flag.equals("on") || AdManager.mainScreen5Flag.equals("on") || AdManager.mainScreen6Flag.equals("on"))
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

        setContentView(R.layout.iopiopiop_activity_main7);
        // Assigned before any callback runs, because the callbacks use it as the Context.
        activity = this;

        // Reads index 0 of each id array, so no array may be empty.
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
                // Navigation waits for onComplete. If it is never called, the tap has no effect.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        boolean f           = getSharedPreferences("app_privacy", MODE_PRIVATE).getBoolean("appprivacy",false);
                        Intent intent;

                        // Privacy wins only while the stored acceptance is false (the default).
                        // Then the TV list, else the cast screen.
                        if (!f && AdManager.privacyScreenFlag.equals("on"))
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

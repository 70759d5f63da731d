package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.library.ChromeLauncher;

import com.pesonal.adsdk.AdManager;

import f.h_2;

/**
 * Second link in the screen chain. Its forward list skips itself and starts at screen 4.
 */
public class iopiopiop_MainActivity3 extends h_2{

    public Activity activity;

    @Override
    public void onBackPressed() {

        // With screen 2 on, this screen was opened from screen 2, so back just finishes and
        // returns there after the back ad. Otherwise it acted as the first screen and back exits
        // the app.
        if (AdManager.screen2Status.equals("on")) {

                AdManager.getInstance(activity).showBackAd((Activity) activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                }, "", AdManager.backAdSetting);
        }
        else{


                // This matches the exit path of screen 2: the exit screen opens, then this
                // activity finishes.
                AdManager.getInstance(activity).showExitAd(new AdManager.AdCallback() {

                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(activity, iopiopiop_ExitActivity.class);
                        startActivity(intent);

                        finish();


                    }
                });



        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iopiopiop_activity_main3);

        activity = this;

        AdManager.getInstance(activity).showNative((ViewGroup) findViewById(R.id.native_container),AdManager.primaryNativeIds[0],AdManager.secondaryNativeIds[0],AdManager.tertiaryNativeIds[0],AdManager.quaternaryNativeIds[0]);
        AdManager.getInstance(activity).showBanner((ViewGroup) findViewById(R.id.banner_container),AdManager.primaryBannerIds[0],AdManager.secondaryBannerIds[0],AdManager.tertiaryBannerIds[0],AdManager.quaternaryBannerIds[0]);
        AdManager.getInstance(activity).loadInterstitial(activity, AdManager.primaryInterstitialIds[0], AdManager.secondaryInterstitialIds[0], AdManager.tertiaryInterstitialIds[0],AdManager.quaternaryInterstitialIds[0]);

        ChromeLauncher.setupWebButtons(this, getWindow().getDecorView().findViewById(android.R.id.content));


        LinearLayout start = (LinearLayout) findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {

                    @Override
                    public void onComplete() {

                        // Read at click time, so a privacy acceptance made after this activity was
                        // created is honoured.
                        SharedPreferences sharedPref = getSharedPreferences("app_privacy", MODE_PRIVATE);
                        boolean isprivacyAccepted = sharedPref.getBoolean("appprivacy", false);

                        Intent intent;
                       // Same priority rule as the previous screen: the first "on" screen from 4
                       // to 7 wins, then privacy only if not yet accepted, then the TV list, then
                       // the cast activity.
                       if (AdManager.screen4Status.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity4.class);

                        } else if (AdManager.screen5Status.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity5.class);

                        } else if (AdManager.screen6Status.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity6.class);

                        } else if (AdManager.screen7Status.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity7.class);



                        } else if (!isprivacyAccepted && AdManager.privacyScreenStatus.equals("on")) {
                            intent = new Intent(activity, iopiopiop_small_Privacy_Activity.class);

                        } else if (AdManager.tvListScreenStatus.equals("on")) {
                            intent = new Intent(activity, iopiopiop_TV_List_Activity.class);

                        } else {
                            intent = new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                        }
                        // This activity stays on the back stack, so returning from the next screen
                        // lands here.
                        startActivity(intent);
                    }
                }, AdManager.clickAdSetting, "");


            }
        });

    }

}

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
 * Start screen of the configurable screen chain. Which screen follows is decided at click time
 * from the AdManager status flags.
 */
public class iopiopiop_MainActivity2 extends h_2{

    public Activity activity;

    @Override
    public void onBackPressed() {

        // Back on this screen leaves the app: after the exit ad, the exit screen opens and this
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iopiopiop_activity_main2);

        activity = this;

        AdManager.getInstance(activity).showNative((ViewGroup) findViewById(R.id.native_container),AdManager.primaryNativeIds[0],AdManager.secondaryNativeIds[0],AdManager.tertiaryNativeIds[0],AdManager.quaternaryNativeIds[0]);
        AdManager.getInstance(activity).showBanner((ViewGroup) findViewById(R.id.banner_container),AdManager.primaryBannerIds[0],AdManager.secondaryBannerIds[0],AdManager.tertiaryBannerIds[0],AdManager.quaternaryBannerIds[0]);
        AdManager.getInstance(activity).loadInterstitial(activity, AdManager.primaryInterstitialIds[0], AdManager.secondaryInterstitialIds[0], AdManager.tertiaryInterstitialIds[0],AdManager.quaternaryInterstitialIds[0]);


        ChromeLauncher.setupWebButtons(this, getWindow().getDecorView().findViewById(android.R.id.content));

        LinearLayout start = (LinearLayout) findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigation runs only in the interstitial's completion callback, so nothing opens
                // until the ad flow reports completion.
                AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {

                    @Override
                    public void onComplete() {

                        // Read on each click, so acceptance recorded on the privacy screen takes
                        // effect without restarting this activity.
                        SharedPreferences sharedPref = getSharedPreferences("app_privacy", MODE_PRIVATE);
                        boolean isprivacyAccepted = sharedPref.getBoolean("appprivacy", false);

                        Intent intent;
                        // The first screen whose status is "on" wins, checked in order 3, 4, 5, 6,
                        // 7. The privacy screen is next, but only while the privacy setting has
                        // not been accepted. Then comes the TV list, with the cast activity as the
                        // final fallback.
                        if (AdManager.screen3Status.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity3.class);

                        } else if (AdManager.screen4Status.equals("on")) {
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
                        // This activity is not finished, so back from the next screen returns
                        // here.
                        startActivity(intent);
                    }
                }, AdManager.clickAdSetting, "");


            }
        });

    }


}

/*
 * Shows native and banner ads, preloads an interstitial and sets up the web buttons. Pressing
 * Start shows the interstitial; after it completes, the screen opens the first enabled screen
 * among MainActivity3 to 7. If none is enabled, it opens the privacy screen when that flag is on
 * and privacy is not yet accepted, then the TV list, and finally the cast screen. The flags and
 * the stored acceptance are read again on every press. Back shows the exit ad, then opens the exit
 * screen and finishes.
 */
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

import androidx.appcompat.app.AppCompatActivity;

public class iopiopiop_MainActivity2 extends AppCompatActivity{

    public Activity activity;

    @Override
    public void onBackPressed() {

        // The exit screen is started before finish, so it takes this screen's place instead of the
        // app simply closing.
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

        AdManager.getInstance(activity).showNativeAd((ViewGroup) findViewById(R.id.native_container),AdManager.admobNativeIds[0],AdManager.facebookNativeIds[0],AdManager.admob2NativeIds[0],AdManager.admob3NativeIds[0]);
        AdManager.getInstance(activity).showBannerAd((ViewGroup) findViewById(R.id.banner_container),AdManager.admobBannerIds[0],AdManager.facebookNativeBannerIds[0],AdManager.admob2BannerIds[0],AdManager.admob3BannerIds[0]);
        AdManager.getInstance(activity).loadInterstitialAd(activity, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0],AdManager.admob3InterstitialIds[0]);


        ChromeLauncher.setupWebButtons(this, getWindow().getDecorView().findViewById(android.R.id.content));

        LinearLayout start = (LinearLayout) findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigation waits for the ad callback. This activity is not finished, so pressing
                // back on the next screen can return here.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {

                    @Override
                    public void onComplete() {

                        SharedPreferences sharedPref = getSharedPreferences("app_privacy", MODE_PRIVATE);
                        // Defaults to false, so privacy counts as not accepted until true is
                        // stored under this key.
                        boolean isprivacyAccepted = sharedPref.getBoolean("appprivacy", false);

                        Intent intent;
                        // Each flag is matched against the exact string "on" and must be non-null,
                        // because equals is called on the flag itself. The first match wins, so a
                        // later screen opens only when every earlier flag is off.
                        if (AdManager.mainScreen3.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity3.class);

                        } else if (AdManager.mainScreen4.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity4.class);

                        } else if (AdManager.mainScreen5.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity5.class);

                        } else if (AdManager.mainScreen6.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity6.class);

                        } else if (AdManager.mainScreen7.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity7.class);



                        } else if (!isprivacyAccepted && AdManager.privacyScreen.equals("on")) {
                            // The privacy screen is skipped once accepted, even when its flag is
                            // on.
                            intent = new Intent(activity, iopiopiop_small_Privacy_Activity.class);

                        } else if (AdManager.tvListScreen.equals("on")) {
                            intent = new Intent(activity, iopiopiop_TV_List_Activity.class);

                        } else {
                            // Reached when no screen flag is on and privacy is either switched off
                            // or already accepted.
                            intent = new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                        }
                        startActivity(intent);
                    }
                }, AdManager.clickAdMode, "");


            }
        });

    }


}

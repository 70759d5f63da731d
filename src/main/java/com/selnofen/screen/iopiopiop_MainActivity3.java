/*
 * Uses the same ads and Start navigation as the second main screen, but Start only checks screens
 * 4 to 7 before falling back to the privacy, TV list and cast screens. Because of this, each main
 * screen can only hand off to a later one. Back depends on whether screen 2 is enabled. If it is,
 * this screen just closes after the back-press ad. If it is not, this screen ends the app flow
 * through the exit ad and the exit screen.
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

public class iopiopiop_MainActivity3 extends AppCompatActivity{

    public Activity activity;

    @Override
    public void onBackPressed() {

        // With screen 2 enabled, back only finishes this activity after the back-press ad,
        // returning to whatever is below it in the task.
        if (AdManager.mainScreen2.equals("on")) {

                AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                }, "", AdManager.backPressAdMode);
        }
        else{


                // With screen 2 off, this screen behaves like the first main screen: the exit ad
                // runs, then the exit screen replaces it.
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

        AdManager.getInstance(activity).showNativeAd((ViewGroup) findViewById(R.id.native_container),AdManager.admobNativeIds[0],AdManager.facebookNativeIds[0],AdManager.admob2NativeIds[0],AdManager.admob3NativeIds[0]);
        AdManager.getInstance(activity).showBannerAd((ViewGroup) findViewById(R.id.banner_container),AdManager.admobBannerIds[0],AdManager.facebookNativeBannerIds[0],AdManager.admob2BannerIds[0],AdManager.admob3BannerIds[0]);
        AdManager.getInstance(activity).loadInterstitialAd(activity, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0],AdManager.admob3InterstitialIds[0]);

        ChromeLauncher.setupWebButtons(this, getWindow().getDecorView().findViewById(android.R.id.content));


        LinearLayout start = (LinearLayout) findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The interstitial gates navigation. The target is chosen only after the ad flow
                // completes, and this activity stays open underneath.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {

                    @Override
                    public void onComplete() {

                        SharedPreferences sharedPref = getSharedPreferences("app_privacy", MODE_PRIVATE);
                        boolean isprivacyAccepted = sharedPref.getBoolean("appprivacy", false);

                        Intent intent;
                       // Screen 3 is not checked here, so this screen never reopens itself. The
                       // first enabled later screen wins.
                       if (AdManager.mainScreen4.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity4.class);

                        } else if (AdManager.mainScreen5.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity5.class);

                        } else if (AdManager.mainScreen6.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity6.class);

                        } else if (AdManager.mainScreen7.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity7.class);



                        } else if (!isprivacyAccepted && AdManager.privacyScreen.equals("on")) {
                            // Shown only when its flag is on and the stored acceptance is false,
                            // which is read fresh on each press.
                            intent = new Intent(activity, iopiopiop_small_Privacy_Activity.class);

                        } else if (AdManager.tvListScreen.equals("on")) {
                            intent = new Intent(activity, iopiopiop_TV_List_Activity.class);

                        } else {
                            // Fallback when no later screen, pending privacy step or TV list is
                            // enabled.
                            intent = new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                        }
                        startActivity(intent);
                    }
                }, AdManager.clickAdMode, "");


            }
        });

    }

}

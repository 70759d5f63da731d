/*
 * Shows native and banner ads, preloads an interstitial and sets up the web buttons. It adds Share
 * and Rate buttons next to Start. After the interstitial, Start moves forward to screen 5, 6 or 7,
 * otherwise to the privacy, TV list or cast screen. Back closes this screen after a back-press ad
 * when screen 2 or 3 is enabled. Otherwise it runs the exit ad and opens the exit screen.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.library.ChromeLauncher;

import com.pesonal.adsdk.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class iopiopiop_MainActivity4 extends AppCompatActivity{

    public Activity activity;

    @Override
    public void onBackPressed() {

        // Either earlier screen being enabled is enough to treat back as a plain close. Only when
        // both are off does this screen end with the exit flow.
        if (AdManager.mainScreen2.equals("on") || AdManager.mainScreen3.equals("on")) {

            AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backPressAdMode);
        }
        else{
            // The exit screen is started before finish, so it replaces this activity rather than
            // revealing anything below.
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
        setContentView(R.layout.iopiopiop_activity_main4);

        activity = this;

        AdManager.getInstance(activity).showNativeAd((ViewGroup) findViewById(R.id.native_container),AdManager.admobNativeIds[0],AdManager.facebookNativeIds[0],AdManager.admob2NativeIds[0],AdManager.admob3NativeIds[0]);
        AdManager.getInstance(activity).showBannerAd((ViewGroup) findViewById(R.id.banner_container),AdManager.admobBannerIds[0],AdManager.facebookNativeBannerIds[0],AdManager.admob2BannerIds[0],AdManager.admob3BannerIds[0]);
        AdManager.getInstance(activity).loadInterstitialAd(activity, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0],AdManager.admob3InterstitialIds[0]);

        ChromeLauncher.setupWebButtons(this, getWindow().getDecorView().findViewById(android.R.id.content));


        LinearLayout share = (LinearLayout) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds a plain-text message with the app name and a store page link made
                    // from this app's package name, and sends it through a chooser titled "Share
                    // via". Any exception while building or starting it shows a short toast
                    // instead.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n\n" + "Download from here :" + "\n" + "http://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(i, "Share via"));
                } catch (Exception e) {
                    Toast.makeText(activity, "Something problem please try again!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout rate = (LinearLayout) findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The market scheme needs an installed store app to handle it.
                    // ActivityNotFoundException is reported with a long toast. Any other exception
                    // is caught by the outer try and dropped without a message.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }

            }
        });


        LinearLayout start = (LinearLayout) findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same deferred navigation as the other main screens. The target is
                // picked only after the interstitial flow completes.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {

                    @Override
                    public void onComplete() {

                        SharedPreferences sharedPref = getSharedPreferences("app_privacy", MODE_PRIVATE);
                        boolean isprivacyAccepted = sharedPref.getBoolean("appprivacy", false);

                        Intent intent;
                        // Screens 2 to 4 are not checked, so navigation can only move forward from
                        // here, with screen 5 tried first.
                        if (AdManager.mainScreen5.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity5.class);

                        } else if (AdManager.mainScreen6.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity6.class);

                        } else if (AdManager.mainScreen7.equals("on")) {
                            intent = new Intent(activity, iopiopiop_MainActivity7.class);



                        } else if (!isprivacyAccepted && AdManager.privacyScreen.equals("on")) {
                            // Skipped when privacy was already accepted, so a returning user goes
                            // on to the TV list or cast screen.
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

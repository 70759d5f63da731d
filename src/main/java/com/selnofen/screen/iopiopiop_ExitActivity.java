/*
 * Runs the exit confirmation screen. It loads an interstitial, shows native and banner ads, and
 * passes the content root to ChromeLauncher. The back key is ignored, so only the two buttons
 * leave this screen. "yes" just finishes. "no" shows an interstitial and, in its callback, starts
 * the screen chosen from AdManager's switch strings and a stored privacy flag, then finishes.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.library.ChromeLauncher;

import base.BaseActivity;

import com.pesonal.adsdk.AdManager;

public class iopiopiop_ExitActivity extends BaseActivity {

    public Activity activity;


    /**
     * Back is swallowed, so the user must choose "yes" or "no".
     */
    @Override
    public void onBackPressed() {
        // Do Nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iopiopiop_activity_exit);
        activity = this;
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);
        AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
        AdManager.getInstance(this).showBannerAd(findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);

        // ChromeLauncher gets the root of the content view that setContentView filled.
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        ChromeLauncher.setupWebButtons(activity, rootView);
        findViewById(R.id.no).setOnClickListener(v ->
                AdManager.getInstance(activity).showInterstitialAd(activity, () -> {
                    // The privacy flag is read when the button is clicked, and defaults to false
                    // if it was never stored.
                    SharedPreferences settings = getSharedPreferences("app_privacy", MODE_PRIVATE);
                    boolean privacyAccepted = settings.getBoolean("appprivacy", false);

                    // The first match wins, in this order: main screens 2 to 7, then the privacy
                    // screen (only when the flag is false and its switch is "on"), then the TV
                    // list, then the cast screen. Example: screen 2 is off and screen 3 is "on",
                    // so screen 3 starts even if privacy is pending.
                    Intent mainIntent = AdManager.mainScreen2.equals("on") ? new Intent(activity, iopiopiop_MainActivity2.class) : AdManager.mainScreen3.equals("on") ? new Intent(activity, iopiopiop_MainActivity3.class) : AdManager.mainScreen4.equals("on") ? new Intent(activity, iopiopiop_MainActivity4.class) : AdManager.mainScreen5.equals("on") ? new Intent(activity, iopiopiop_MainActivity5.class) : AdManager.mainScreen6.equals("on") ? new Intent(activity, iopiopiop_MainActivity6.class) : AdManager.mainScreen7.equals("on") ? new Intent(activity, iopiopiop_MainActivity7.class) : !privacyAccepted && AdManager.privacyScreen.equals("on") ? new Intent(activity, iopiopiop_small_Privacy_Activity.class) : AdManager.tvListScreen.equals("on") ? new Intent(activity, iopiopiop_TV_List_Activity.class) : new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                    startActivity(mainIntent);
                    // Finishing after the start removes the exit screen from the back stack.
                    finish();
                }, AdManager.clickAdMode, ""));
        // "yes" only closes this screen, with no ad and no new screen.
        findViewById(R.id.yes).setOnClickListener(v -> finish());
    }


}

package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.library.ChromeLauncher;

import base.BaseActivity;

import com.pesonal.adsdk.AdManager;

/**
 * Exit screen: "yes" closes the screen, and "no" shows an interstitial ad and then opens a start
 * screen picked by remote switches.
 */
public class iopiopiop_ExitActivity extends BaseActivity {

    public Activity activity;


    /**
     * Empty so the back key never leaves this screen; only the two buttons close it.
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
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.primaryInterstitialIds[0], AdManager.secondaryInterstitialIds[0], AdManager.tertiaryInterstitialIds[0], AdManager.quaternaryInterstitialIds[0]);
        AdManager.getInstance(this).showNativeAd(findViewById(R.id.native_container), AdManager.primaryNativeIds[0], AdManager.secondaryNativeIds[0], AdManager.tertiaryNativeIds[0], AdManager.quaternaryNativeIds[0]);
        AdManager.getInstance(this).showBannerAd(findViewById(R.id.banner_container), AdManager.primaryBannerIds[0], AdManager.secondaryBannerIds[0], AdManager.tertiaryBannerIds[0], AdManager.quaternaryBannerIds[0]);

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        ChromeLauncher.setupWebButtons(activity, rootView);
        ((LinearLayout) findViewById(R.id.no)).setOnClickListener(v ->
                AdManager.getInstance(activity).showInterstitialAd(activity, () -> {
                    // "app_privacy" prefs in private mode; a missing "appprivacy" key counts as
                    // not accepted.
                    SharedPreferences settings = getSharedPreferences("app_privacy", 0);
                    boolean Isprivacy = settings.getBoolean("appprivacy", false);

                    // The first switch set to "on", checked in order 2 to 7, wins. After those,
                    // the privacy screen is used only when privacy has not been accepted, then the
                    // TV list, and otherwise the cast screen.
                    Intent mainIntent = AdManager.mainActivity2Switch.equals("on") ? new Intent(activity, iopiopiop_MainActivity2.class) : AdManager.mainActivity3Switch.equals("on") ? new Intent(activity, iopiopiop_MainActivity3.class) : AdManager.mainActivity4Switch.equals("on") ? new Intent(activity, iopiopiop_MainActivity4.class) : AdManager.mainActivity5Switch.equals("on") ? new Intent(activity, iopiopiop_MainActivity5.class) : AdManager.mainActivity6Switch.equals("on") ? new Intent(activity, iopiopiop_MainActivity6.class) : AdManager.mainActivity7Switch.equals("on") ? new Intent(activity, iopiopiop_MainActivity7.class) : Isprivacy == false && AdManager.privacyScreenSwitch.equals("on") ? new Intent(activity, iopiopiop_small_Privacy_Activity.class) : AdManager.tvListScreenSwitch.equals("on") ? new Intent(activity, iopiopiop_TV_List_Activity.class) : new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                    startActivity(mainIntent);
                    // Runs after the ad callback, so this screen closes only once the next screen
                    // has been started.
                    finish();
                }, AdManager.clickAdMode, ""));
        ((LinearLayout) findViewById(R.id.yes)).setOnClickListener(v -> finish());
    }


}

/*
 * Gates entry behind a privacy checkbox and shows native, banner and preloaded interstitial ads.
 * With the box checked, the button runs the privacy ad and then records acceptance in preferences.
 * It then opens the TV list or the cast screen based on a remote flag and closes itself. Back
 * presses use the same two-way ad flow as the TV list screen.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AdManager;

public class iopiopiop_small_Privacy_Activity extends AppCompatActivity {



    /**
     * Set at the start of onCreate, then used by both ad callbacks and the Toast.
     */
    public Activity activity;
    @Override
    public void onBackPressed()
    {
        // Any one of the six flags set to "on" selects the back-press ad and a plain finish.
        // Otherwise the exit ad runs, followed by the exit screen.
        if (AdManager.mainScreen2.equals("on") || AdManager.mainScreen3.equals("on") || AdManager.mainScreen4.equals("on") || AdManager.mainScreen5.equals("on") || AdManager.mainScreen6.equals("on") || AdManager.mainScreen7.equals("on"))
        {
            AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backPressAdMode);
        } else {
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
        setContentView(R.layout.iopiopiop_activity_privacysmall);

        activity = this;

        // All three ad calls use the first id from each network's array.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);

        Button button = findViewById(R.id.btn_privacy);
        CheckBox checkBox = findViewById(R.id.pvc_check);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unchecked, nothing is saved and the user only sees a Toast.
                if (checkBox.isChecked())
                {
                    AdManager.getInstance(activity).showPrivacyAd(activity, new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // Acceptance is written only after the privacy ad completes. commit
                            // writes it synchronously, before the next screen starts.
                            SharedPreferences sharedPreferences = getSharedPreferences(
                                    "app_privacy",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("appprivacy", true);
                            editor.commit();

                            Intent browserIntent;

                            // tvListScreen equal to "on" sends the user to the TV list; any other
                            // value goes straight to the cast screen.
                            if (AdManager.tvListScreen.equals("on"))
                            {
                                browserIntent = new Intent(activity, iopiopiop_TV_List_Activity.class);
                            }
                            else
                            {
                                browserIntent = new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                            }

                            // Finishing afterwards removes this screen from the back stack, so
                            // back from the next screen will not return here.
                            startActivity(browserIntent);
                            finish();
                        }
                    }, AdManager.clickAdMode, "");


                }
                else {
                    Toast toast = Toast.makeText(activity,"Please Accept Our Provacy policy",Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

    }

}

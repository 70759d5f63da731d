/*
 * The start-screen step that follows screen 5. It shows a native ad and a banner from AdManager
 * and preloads an interstitial. Its start button shows that interstitial and then opens the first
 * enabled later screen. Both the choice of next screen and what back does depend on AdManager's
 * "on" switch strings.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.library.ChromeLauncher;
import com.pesonal.adsdk.AdManager;

public class iopiopiop_MainActivity6 extends androidx.appcompat.app.AppCompatActivity
{
    /**
     * Set in onCreate and used as the context for the ad callbacks and Intents.
     */
    public Activity activity;

    @Override
    public void onBackPressed()
    {
        // Screens 2 to 5 are checked here. If any is "on", back shows the back-press ad and only
        // finishes; with all four off, the exit ad leads to the exit screen.
        if (AdManager.mainScreen2.equals("on") || AdManager.mainScreen3.equals("on") || AdManager.mainScreen4.equals("on") || AdManager.mainScreen5.equals("on"))
        {
            AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backPressAdMode);

        }
        else {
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

        setContentView(R.layout.iopiopiop_activity_main6);
        // Must be assigned before the click listener below can run, since its callback reads it.
        activity = this;

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.native_container), AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0], AdManager.admob2NativeIds[0], AdManager.admob3NativeIds[0]);
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
        // The interstitial is loaded now and shown later, when the start button is clicked.
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);

        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        ChromeLauncher.setupWebButtons( this, content);

        LinearLayout mInTwo = (LinearLayout) findViewById(R.id.start);
        mInTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The next screen opens only from onComplete, that is, after the interstitial has
                // finished.
                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // f holds the saved "appprivacy" flag, or false when the key is absent.
                        boolean f           = getSharedPreferences("app_privacy", MODE_PRIVATE).getBoolean("appprivacy",false);
                        Intent intent;

                            // Priority is screen 7, then the privacy screen when f is false and
                            // its switch is on, then the TV list, then the main cast screen. With
                            // every switch off, the main cast screen opens.
                            if (AdManager.mainScreen7.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_MainActivity7.class);
                            }
                            else if (!f && AdManager.privacyScreen.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_small_Privacy_Activity.class);
                            }
                            else if (AdManager.tvListScreen.equals("on"))
                            {
                                intent = new Intent(activity, iopiopiop_TV_List_Activity.class);
                            } else {
                                intent = new Intent(activity, iopiopiop_Main_Cast_fragment_Activity.class);
                            }
                        // This activity stays on the stack, so back from the next screen comes
                        // here.
                        startActivity(intent);
                    }
                }, AdManager.clickAdMode, "");
            }
        });

    }
}

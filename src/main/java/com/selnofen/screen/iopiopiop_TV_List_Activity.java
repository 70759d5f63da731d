/*
 * Shows a vertical list of TV brand names between a banner ad and a preloaded interstitial. The
 * on-screen back button and the system back both go through onBackPressed. That method picks one
 * of two ad flows from six remote flags. Depending on which flow runs, the screen either just
 * closes after the back-press ad or opens the exit screen after the exit ad.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;

public class iopiopiop_TV_List_Activity extends AppCompatActivity {

    public Activity activity;
    public RecyclerView recyclerView;
    public String[] names = { "Acer TV", "Admiral TV", "Aiwa TV", "Akai TV", "Aoc TV", "Apex TV", "Audiovox TV", "Bahun TV", "Bose TV","Bush TV",
            "Cce TV", "Changhong TV", "Coby TV", "Colb TV", "Colin TV", "Condor TV", "Daewoo TV", "Durabrand TV", "Dynex TV", "Elekta TV",
            "Emerson TV", "Funai TV", "Goldstar TV", "Grundig TV", "Haier TV", "Hyundai TV", "Insignia TV", "Jensen TV", "Jvc TV", "Kenwood TV",
            "Kogan TV", "Lg TV", "Loewe TV", "Logik TV", "Magnavox TV", "Mascom TV", "Medion TV", "Micromax TV", "Mitsai TV", "Mitsubishi TV",
            "Mystery TV", "Nec TV", "Nexus TV", "Nikai TV", "Niko TV", "Noblex TV", "Oki TV", "Olevia TV", "Onida TV", "Orionty TV",
            "Palsonic TV", "Panasonic TV", "Philco TV", "Philips TV", "Pioneer TV", "Polariod TV", "Polytron TV", "Prima TV", "Promac TV",
            "Proscan TV", "Proton TV", "Pubin TV", "Rrca TV", "Saba TV", "Samsungsmart TV", "Samsung TV", "Sansui TV", "Sanyo TV", "Scott TV",
            "Seg TV", "Seiki TV", "Sharp TV", "Shivak TV", "Sinotec TV", "Skyworth TV", "Sony TV", "Ssinger TV", "Supra TV", "Swisstec TV",
            "Sylvania TV", "Symphonic TV", "Tcl TV", "Teac TV", "Techinical TV", "Telefunken TV", "Thomson TV", "Tokai TV", "Toshiba TV",
            "Turbox TV", "Upstar TV", "Venturer TV", "Veon TV", "Videocon TV", "Viore TV", "Sharp TV", "Vizio TV", "Zenith TV" };




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iopiopiop_activity_tv_list);

        // Kept in a field because the ad callbacks below and OpenMainCastCallback need an Activity
        // context.
        activity = this;

        // Each ad call takes the first id from every network's array; the interstitial is only
        // loaded here, for later display.
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
        AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the toolbar button through the same ad flow as system back.
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.contacts_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The listener has no methods, so this anonymous instance carries no behavior.
        TvListAdapter adapter = new TvListAdapter(this, names, new TvListAdapter.ItemClickListener() {});
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed()
    {
        // If any of the six flags is "on", the back-press ad plays and then the screen finishes.
        // Otherwise the exit ad plays and then the exit screen opens. super.onBackPressed is never
        // called, so closing depends on the callback running.
        if(AdManager.mainScreen2.equals("on") || AdManager.mainScreen3.equals("on") || AdManager.mainScreen4.equals("on") || AdManager.mainScreen5.equals("on") || AdManager.mainScreen6.equals("on") || AdManager.mainScreen7.equals("on"))
        {
            AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backPressAdMode);
        }
        else
        {
            // After the exit ad, the exit screen starts before this one finishes, so it takes this
            // screen's place.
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

}

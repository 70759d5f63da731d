/*
 * Lists a folder's entries passed in through the starting intent, titled with the folder name also
 * taken from the intent. An empty list shows a placeholder adapter and a "not found" message;
 * otherwise the entries are shown with VideoListAdapter in a single-column grid. A banner ad is
 * shown and an interstitial is loaded on entry, and back navigation finishes only after the
 * back-press ad completes.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.EmptyPlaylistAdapter;
import app.library.FolderListingAdapter;

import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;

public class iopiopiop_SubListingActivity extends AppCompatActivity
{
  public Activity activity;
  public ProgressBar progressBar;
  public TextView noDataText;
  /**
   * Filled from the intent extra "key" with an unchecked cast.
   */
  public ArrayList<String> items;
  public RecyclerView subList;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.iopiopiop_sublist);
    activity = this;
    AdManager.getInstance(this).showBannerAd(findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
    AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);
    progressBar = findViewById(R.id.progress_bar);
    noDataText = findViewById(R.id.txt_nofound);
    findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        onBackPressed();
      }
    });

    ((TextView) findViewById(R.id.tool_bar_text)).setText(getIntent().getStringExtra("fol_name"));
    subList = findViewById(R.id.sublist);
    // Requires the intent to carry a list under "key", because size() is called on it next with no
    // null check.
    items = (ArrayList<String>) getIntent().getSerializableExtra("key");
    if (items.size() == 0)
    {
      EmptyPlaylistAdapter emptyPlaylistAdapter = new EmptyPlaylistAdapter(activity);
      subList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
      subList.setAdapter(emptyPlaylistAdapter);
      noDataText.setVisibility(View.VISIBLE);
    }
    else
    {
      noDataText.setVisibility(View.GONE);
      // The adapter combines the shared FolderListingAdapter.folderData with this screen's
      // entries, and SubListingListener handles item events.
      VideoListAdapter videoListAdapter = new VideoListAdapter(this, FolderListingAdapter.folderData, items, new SubListingListener(this));
      subList.setAdapter(videoListAdapter);
      // A grid with one column lays the entries out as a single vertical list.
      GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
      subList.setLayoutManager(layoutManager);
      subList.setHasFixedSize(true);
    }
    // Loading is synchronous, so the progress bar is hidden once, after either branch.
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onBackPressed()
  {
    // The activity finishes only from the ad's completion callback.
    AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback()
    {
      @Override
      public void onComplete()
      {
        finish();
      }
    }, "", AdManager.backPressAdMode);
  }
}

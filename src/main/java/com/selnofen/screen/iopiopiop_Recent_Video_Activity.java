/*
 * Shows the stored video history in a list, or a placeholder and empty message when the history is
 * empty, with a clear button that wipes the history behind an interstitial ad. onCreate finds the
 * views into static fields, and then loadHistory reads those fields, so they must be assigned
 * before it runs. loadHistory is called again on every resume and after clearing, and each call
 * swaps in a fresh adapter and layout manager. Back navigation shows a back-press ad first and
 * only finishes the activity from its completion callback.
 */
package com.selnofen.screen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.library.EmptyPlaylistAdapter;
import app.library.PlaylistAdapter;
import app.library.VideoHistoryStore;
import app.library.VideoTemplate;

import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;

public class iopiopiop_Recent_Video_Activity extends AppCompatActivity
{
  /**
   * Static and shared by every instance; loadHistory reads these rather than instance fields, so
   * the last created instance's views are the ones updated.
   */
  public static Activity activity;
  public static TextView clearButton;
  public static TextView emptyText;
  public static RecyclerView historyList;
  
  /**
   * Copies the stored history into a new list, then picks the adapter and toggles the empty text
   * and clear button from its size; returns that list.
   */
  public ArrayList<VideoTemplate> loadHistory()
  {
    ArrayList<VideoTemplate> items = new ArrayList<VideoTemplate>();
    for (VideoTemplate item: VideoHistoryStore.getHistory(activity)) {
      items.add(item);
    }
    // Empty history shows the placeholder adapter and hides the clear button, so clearing an
    // already empty list is not offered.
    if (items.size() == 0)
    {
      EmptyPlaylistAdapter emptyPlaylistAdapter = new EmptyPlaylistAdapter(activity);
      iopiopiop_Recent_Video_Activity.historyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
      iopiopiop_Recent_Video_Activity.historyList.setAdapter(emptyPlaylistAdapter);
      emptyText.setVisibility(View.VISIBLE);
      iopiopiop_Recent_Video_Activity.clearButton.setVisibility(View.GONE);
    }
    else
    {
      // Writes the same entries straight back to the store.
      VideoHistoryStore.saveHistory(activity, items);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      PlaylistAdapter playlistAdapter = new PlaylistAdapter(activity, fragmentManager);
      iopiopiop_Recent_Video_Activity.historyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
      // Items are assigned before the adapter is attached so the first layout pass already sees
      // them.
      playlistAdapter.items = items;
      iopiopiop_Recent_Video_Activity.historyList.setAdapter(playlistAdapter);
      emptyText.setVisibility(View.GONE);
      iopiopiop_Recent_Video_Activity.clearButton.setVisibility(View.VISIBLE);
    }
    return items;
  }

  @Override
  public void onBackPressed()
  {
    AdManager.getInstance(activity).showBackPressAd(activity, new AdManager.AdCallback()
    {
      @Override
      public void onComplete()
      {
        finish();
      }
    }, "", AdManager.backPressAdMode);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.iopiopiop_activity_recentvideo);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Must be set before loadHistory, which passes this static reference to the store and
    // adapters.
    activity = this;
    AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), AdManager.admobBannerIds[0], AdManager.facebookNativeBannerIds[0], AdManager.admob2BannerIds[0], AdManager.admob3BannerIds[0]);
    AdManager.getInstance(this).loadInterstitialAd(this, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);
    iopiopiop_Recent_Video_Activity.clearButton = (TextView) findViewById(R.id.tv_clear1);
    findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        onBackPressed();
      }
    });
    iopiopiop_Recent_Video_Activity.historyList = (RecyclerView) findViewById(R.id.historyListView);
    emptyText = (TextView) findViewById(R.id.tv_recent);
    // Runs only after historyList and emptyText are found; clearButton was found earlier, so all
    // three fields loadHistory touches are ready.
    loadHistory();
    iopiopiop_Recent_Video_Activity.clearButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.AdCallback()
        {
          @Override
          public void onComplete()
          {
            // Clearing saves an empty list, and the reload then takes the empty branch, hiding the
            // clear button.
            ArrayList<VideoTemplate> items = new ArrayList<VideoTemplate>();
            VideoHistoryStore.saveHistory(activity, items);
            loadHistory();
          }
        }, AdManager.clickAdMode, "");
      }
    });
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Rebuilds the list whenever the screen comes back to the foreground, so it matches the
    // store's current contents.
    loadHistory();
  }
}

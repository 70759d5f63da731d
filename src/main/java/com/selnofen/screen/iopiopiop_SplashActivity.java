/*
 * Launch screen that asks a server for app configuration and then routes to the next screen.
 * onCreate sets up a retry dialog, loads ad display settings from preferences, records whether
 * this is the first launch ever, the first of the day or a repeat, and posts a Volley request
 * carrying that state. The server listeners report back through splashCallback. onSuccess prepares
 * ad ids and preloads ads, then reaches adCallback either directly, after an app-open ad, or after
 * a 2-second delay; the other callbacks show an update or install dialog, restart the splash, or
 * log extra data. adCallback chooses the destination activity from server-driven flags and
 * finishes the splash.
 */
package com.selnofen.screen;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AdManager;
import com.pesonal.adsdk.AppOpenCallback;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.DelayedLaunchRunnable;

import crypto.ServerUrlDecoder;

import splash.RetryClickListener;
import splash.ServerErrorListener;
import splash.ServerRequest;
import splash.ServerResponseListener;
import splash.SplashCallback;
import splash.TimeoutRunnable;

import app.library.UrlOpenClickListener;
import app.library.UrlOpenListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class iopiopiop_SplashActivity extends ADS_SplashActivity
{
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
      // Keeps the display awake while waiting on the network.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.iopiopiop_activity_splash);

      // Stays 0 if the package lookup fails; the value is handed to ServerResponseListener below.
      int versionCode = 0;
      PackageManager pm = this.getPackageManager();
      try {
          PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
          versionCode = pi.versionCode;
      } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
      }
      // Alias so the anonymous callbacks can pass this activity as a context.
      iopiopiop_SplashActivity splashActivity = this;
      SplashCallback splashCallback = new SplashCallback() {
          @Override
          public void onSuccess() {
              AdManager.getInstance(splashActivity).loadInterstitialAd(splashActivity, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);
              // Runs once all ads for the launch are done and decides where the app goes next.
              AdManager.AdCallback adCallback = new AdManager.AdCallback() {
                  @Override
                  public void onComplete() {
                      // A missing flag reads as false, so the privacy screen counts as not yet
                      // agreed.
                      SharedPreferences prefs = getSharedPreferences("app_privacy" , MODE_PRIVATE);
                      boolean hasAgreed = prefs.getBoolean("appprivacy", false);
                      Intent next;
                      // Checks run in order and the first match wins; with mainScreen3 and
                      // tvListScreen both "on", MainActivity3 opens. The privacy screen is reached
                      // only when no numbered main screen is on and the user has not agreed.
                      if (AdManager.mainScreen2.equals("on")) {
                          next = new Intent(splashActivity, iopiopiop_MainActivity2.class);
                      } else if (AdManager.mainScreen3.equals("on")) {
                          next = new Intent(splashActivity, iopiopiop_MainActivity3.class);
                      } else if (AdManager.mainScreen4.equals("on")) {
                          next = new Intent(splashActivity, iopiopiop_MainActivity4.class);
                      } else if (AdManager.mainScreen5.equals("on")) {
                          next = new Intent(splashActivity, iopiopiop_MainActivity5.class);
                      } else if (AdManager.mainScreen6.equals("on")) {
                          next = new Intent(splashActivity, iopiopiop_MainActivity6.class);
                      } else if (AdManager.mainScreen7.equals("on")) {
                          next = new Intent(splashActivity, iopiopiop_MainActivity7.class);
                      } else if (!hasAgreed && AdManager.privacyScreen.equals("on")) {
                          next = new Intent(splashActivity, iopiopiop_small_Privacy_Activity.class);
                      } else if (AdManager.tvListScreen.equals("on")) {
                          next = new Intent(splashActivity, iopiopiop_TV_List_Activity.class);
                      } else {
                          next = new Intent(splashActivity, iopiopiop_Main_Cast_fragment_Activity.class);
                      }
                      startActivity(next);
                      // Finishing removes the splash from the back stack, so back from the next
                      // screen does not return here.
                      finish();
                  }
              };
              // Offline at this point shows the retry dialog and never reaches adCallback.
              if (!isNetworkAvailable()) {
                  isConnected = false;
                  retryDialog.show();
              } else {
                  // Both read from adPrefs with defaults of false and an empty type, so missing
                  // values disable the app-open path.
                  boolean appOpenEnabled = AdManager.adPrefs.getBoolean("app_AppOpenAdStatus", false);
                  String splashAdType = AdManager.adPrefs.getString("splash_ad_type", "");
                  // Each native id is reset to the first configured id before any randomizing
                  // below.
                  AdManager.admobNativeId = AdManager.admobNativeIds[0];
                  AdManager.admob2NativeId = AdManager.admob2NativeIds[0];
                  AdManager.admob3NativeId = AdManager.admob3NativeIds[0];
                  AdManager.facebookNativeId = AdManager.facebookNativeIds[0];
                  // The id is replaced with a random one when the mode is 0 or 2, or when the id
                  // is literally "random"; mode 1 with a normal id keeps it. An empty id always
                  // stays empty.
                  if (AdManager.admobAdMode == 0 || AdManager.admobAdMode == 2 || AdManager.admobNativeId.equals("random")) {
                      if (!AdManager.admobNativeId.isEmpty()) {
                          AdManager.admobNativeId = AdManager.getRandomAdId("Admob", "N");
                      }
                  }
                  if (AdManager.admob2AdMode == 0 || AdManager.admob2AdMode == 2 || AdManager.admob2NativeId.equals("random")) {
                      if (!AdManager.admob2NativeId.isEmpty()) {
                          AdManager.admob2NativeId = AdManager.getRandomAdId("Admob2", "N");
                      }
                  }
                  if (AdManager.admob3AdMode == 0 || AdManager.admob3AdMode == 2 || AdManager.admob3NativeId.equals("random")) {
                      if (!AdManager.admob3NativeId.isEmpty()) {
                          AdManager.admob3NativeId = AdManager.getRandomAdId("Admob3", "N");
                      }
                  }
                  if (AdManager.facebookAdMode == 0 || AdManager.facebookAdMode == 2 || AdManager.facebookNativeId.equals("random")) {
                      if (!AdManager.facebookNativeId.isEmpty()) {
                          AdManager.facebookNativeId = AdManager.getRandomAdId("Facebookaudiencenetwork", "N");
                      }
                  }
                  // preloadNative comes from adPrefs in onCreate and defaults to "1", so
                  // preloading is on unless the stored value says otherwise.
                  if (preloadNative.equals("1")) {
                      AdManager.preloadNativeAd();
                      AdManager.preloadNativeBannerAd();
                  }
                  // Banner ids follow the same reset-then-maybe-randomize rule as the native ids.
                  AdManager.admobBannerId = AdManager.admobBannerIds[0];
                  AdManager.admob2BannerId = AdManager.admob2BannerIds[0];
                  AdManager.admob3BannerId = AdManager.admob3BannerIds[0];
                  AdManager.facebookNativeBannerId = AdManager.facebookNativeBannerIds[0];
                  if (AdManager.admobAdMode == 0 || AdManager.admobAdMode == 2 || AdManager.admobBannerId.equals("random")) {
                      if (!AdManager.admobBannerId.isEmpty()) {
                          AdManager.admobBannerId = AdManager.getRandomAdId("Admob", "B");
                      }
                  }
                  if (AdManager.admob2AdMode == 0 || AdManager.admob2AdMode == 2 || AdManager.admob2BannerId.equals("random")) {
                      if (!AdManager.admob2BannerId.isEmpty()) {
                          AdManager.admob2BannerId = AdManager.getRandomAdId("Admob2", "B");
                      }
                  }
                  if (AdManager.admob3AdMode == 0 || AdManager.admob3AdMode == 2 || AdManager.admob3BannerId.equals("random")) {
                      if (!AdManager.admob3BannerId.isEmpty()) {
                          AdManager.admob3BannerId = AdManager.getRandomAdId("Admob3", "B");
                      }
                  }
                  if (AdManager.facebookAdMode == 0 || AdManager.facebookAdMode == 2 || AdManager.facebookNativeBannerId.equals("random")) {
                      if (!AdManager.facebookNativeBannerId.isEmpty()) {
                          AdManager.facebookNativeBannerId = AdManager.getRandomAdId("Facebookaudiencenetwork", "B");
                      }
                  }
                  // Prepared only after all banner and native ids are final.
                  AdManager.prepareBannerAds();
                  AdManager.prepareNativeAds();
                  AdManager.getInstance(splashActivity).loadInterstitialAd(splashActivity, AdManager.admobInterstitialIds[0], AdManager.facebookInterstitialIds[0], AdManager.admob2InterstitialIds[0], AdManager.admob3InterstitialIds[0]);
                  if (appOpenEnabled) {
                      // Both app-open branches return, so adCallback is not also run by the direct
                      // call below, which would start the next screen twice.
                      if (splashAdType.equals("open")) {
                          AppOpenManager.showOpenAd(new AppOpenCallback(splashActivity, adCallback));
                          return;
                      } else {
                          // Any other splash ad type waits 2000 ms and then hands adCallback to
                          // DelayedLaunchRunnable.
                          new Handler().postDelayed(new DelayedLaunchRunnable(splashActivity, splashActivity, adCallback), 2000L);
                          return;
                      }
                  }
                  // With app-open ads disabled, navigation happens at once.
                  adCallback.onComplete();
              }
          }
          @Override
          public void onUpdate(String url) {
              Log.e("my_log" , "onUpdate: " + url);
              Dialog dialog = new Dialog(splashActivity);
              // Not cancelable, so the user can leave the dialog only through the update button.
              dialog.setCancelable(false);
              View inflate = splashActivity.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
              dialog.setContentView(inflate);
              TextView actionButton = inflate.findViewById(R.id.update);
              TextView titleText = inflate.findViewById(R.id.txt_title);
              TextView descriptionText = inflate.findViewById(R.id.txt_decription);
              actionButton.setText("Update Now");
              titleText.setText("Update our new app now and enjoy");
              // The update dialog has no body text, so the description view is removed from the
              // layout.
              descriptionText.setText("");
              descriptionText.setVisibility(View.GONE);
              actionButton.setOnClickListener(new UrlOpenClickListener(splashActivity, url));
              dialog.create();
              dialog.show();
              // The transparent background lets the layout draw its own frame. Both are set after
              // show, once the window exists.
              dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
              dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          }

          @Override
          public void onReload() {
              // Starts a fresh splash instance and finishes this one, repeating the whole server
              // check.
              Intent intent = new Intent(iopiopiop_SplashActivity.this, iopiopiop_SplashActivity.class);
              iopiopiop_SplashActivity.this.startActivity(intent);
              iopiopiop_SplashActivity.this.finish();
          }

          @Override
          public void onRedirect(String link) {
              Log.e("my_log" , "onRedirect: " + link);
              Dialog dialog = new Dialog(splashActivity);
              // Uses the same layout as the update dialog but with install text and a different
              // click listener.
              dialog.setCancelable(false);
              View inflate = splashActivity.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
              dialog.setContentView(inflate);
              TextView actionButton = inflate.findViewById(R.id.update);
              TextView titleText = inflate.findViewById(R.id.txt_title);
              TextView descriptionText = inflate.findViewById(R.id.txt_decription);
              actionButton.setText("Install Now");
              titleText.setText("Install our new app now and enjoy");
              descriptionText.setText(
                      "We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
              actionButton.setOnClickListener(new UrlOpenListener(splashActivity, link));
              dialog.create();
              dialog.show();
              dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
              dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          }

          @Override
          public void onExtraData(JSONObject data) {
              // Extra data is only logged.
              Log.e("my_log" , "ongetExtradata: " + data.toString());
          }
      };
      // Built before the network checks because both the check below and onSuccess show it.
      retryDialog = new Dialog(this);
      retryDialog.setCancelable(false);
      View retryView = getLayoutInflater().inflate(R.layout.retry_layout, null);
      retryDialog.setContentView(retryView);
      TextView retryButton = retryView.findViewById(R.id.retry_buttton);
      SharedPreferences prefs = getSharedPreferences("ad_pref", MODE_PRIVATE);
      SharedPreferences.Editor prefsEditor = prefs.edit();
      // The stored flag falls back to the field's current value when unset.
      needInternet = prefs.getBoolean("need_internet", needInternet);
      if (!isNetworkAvailable() && needInternet) {
          isConnected = false;
          retryDialog.show();
      }
      // adPrefs must be assigned here, before the reads below and before onSuccess uses it.
      AdManager.adPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
      nativeSize = AdManager.adPrefs.getString("native_size", "1");
      preloadNative = AdManager.adPrefs.getString("preloadnative", "1");
      nativeWrap = AdManager.adPrefs.getString("native_wrap", "1");
      nativeColor = AdManager.adPrefs.getString("native_color", nativeColor);
      nativeColor2 = AdManager.adPrefs.getString("native_color2", nativeColor2);
      retryDialog.dismiss();
      handler = new Handler();
      // After 1000 ms the TimeoutRunnable runs with the retry button and this activity.
      delayedRunnable = new TimeoutRunnable(splashActivity, retryButton, this);
      handler.postDelayed(delayedRunnable, 1000);
      // The retry button gets the same splashCallback as the server listeners.
      retryButton.setOnClickListener(new RetryClickListener(splashActivity, splashCallback));
      Calendar calendar = Calendar.getInstance();
      // The date is taken in a fixed time zone, so the day changes at that zone's midnight, not
      // the device's; Locale.US keeps month names in English.
      calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
      String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
      // The flag is stored as the string "true" or "false", and defaults to "true" on a fresh
      // install.
      String firstTime = AdManager.adPrefs.getString("firsttime" , "true");
      SharedPreferences.Editor adPrefsEditor = AdManager.adPrefs.edit();
      // First launch ever, first launch of the day, or a later launch on the same day
      int visitState;
      if (firstTime.equals("true")) {
          // Each put is applied on its own, so a date and first-time flag are both written on the
          // first launch.
          adPrefsEditor.putString("date", today).apply();
          adPrefsEditor.putString("firsttime", "false").apply();
          visitState = 13421;
      } else {
          // An unset date reads as empty, which never equals a formatted date, so a missing date
          // counts as a new day.
          if (!today.equals(AdManager.adPrefs.getString("date", ""))) {
              adPrefsEditor.putString("date", today).apply();
              visitState = 26894;
          } else {
              visitState = 87332;
          }
      }
      try {
          // If decoding throws, the path is not appended and apiUrl keeps whatever value it
          // already held.
          apiUrl = ServerUrlDecoder.decode("AE92C56D847C4AE679F6B71036C2DA5662982E5AF8741A0D63AAFD5CA689DB6CD0D4B563F4B4A6CE33F9132F0190116A");
          apiUrl += "v1/get_app.php";
      } catch (Exception e) {
          e.printStackTrace();
      }
      RequestQueue requestQueue = Volley.newRequestQueue(this);
      // POSTs to apiUrl with the visit state and app key; the response listener gets the "ad_pref"
      // editor, retry button, callback and version code.
      ServerRequest serverRequest = new ServerRequest(this, Request.Method.POST, apiUrl, new ServerResponseListener(splashActivity, prefsEditor, retryButton, this, splashCallback, versionCode), new ServerErrorListener(splashActivity, retryButton, this, splashCallback), this, visitState, "YOUR_APP_KEY");
      // Caching is off, so every launch asks the server again.
      serverRequest.setShouldCache(false);
      requestQueue.add(serverRequest);
  }
}

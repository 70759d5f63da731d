package splash;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.AdManager;
import com.selnofen.screen.iopiopiop_SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the configuration answer and stores it where the app reads it: the ad-settings
 * preferences, need_internet in "ad_pref" and the AdManager values. Each value comes under the
 * name it is stored under. Then it reports a moved app, a newer version or success, in that order
 * of precedence. An unreadable answer, or one whose status is false, is handled as a failed
 * request.
 */
public class ServerResponseListener implements Response.Listener<String> {
    public final iopiopiop_SplashActivity splash;
    public final SharedPreferences.Editor adPrefEditor;
    public final TextView retryButton;
    public final Activity activity;
    public final SplashCallback callback;
    public final int versionCode;

    public ServerResponseListener(iopiopiop_SplashActivity splash, SharedPreferences.Editor adPrefEditor, TextView retryButton, Activity activity, SplashCallback callback, int versionCode) {
        this.splash = splash;
        this.adPrefEditor = adPrefEditor;
        this.retryButton = retryButton;
        this.activity = activity;
        this.callback = callback;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json;
        String redirectLink;
        boolean newerVersion;
        String updateUrl;
        try {
            json = new JSONObject(response);
            if (!json.getBoolean("status")) {
                throw new JSONException("the server reported a failure");
            }
            redirectLink = json.getString("redirect_link");
            newerVersion = json.getInt("version_code") > versionCode;
            updateUrl = json.getString("update_url");

            SharedPreferences.Editor adSettings = AdManager.adPrefs.edit();
            adSettings.putBoolean("app_AppOpenAdStatus", json.getBoolean("app_AppOpenAdStatus"));
            for (String key : new String[] {"splash_ad_type", "native_size", "preloadnative", "native_wrap", "native_color", "native_color2"}) {
                adSettings.putString(key, json.getString(key));
            }
            adSettings.apply();
            adPrefEditor.putBoolean("need_internet", json.getBoolean("need_internet")).apply();

            AdManager.mainScreen2 = json.getString("mainScreen2");
            AdManager.mainScreen3 = json.getString("mainScreen3");
            AdManager.mainScreen4 = json.getString("mainScreen4");
            AdManager.mainScreen5 = json.getString("mainScreen5");
            AdManager.mainScreen6 = json.getString("mainScreen6");
            AdManager.mainScreen7 = json.getString("mainScreen7");
            AdManager.privacyScreen = json.getString("privacyScreen");
            AdManager.tvListScreen = json.getString("tvListScreen");
            AdManager.MainMenuDeeplink = json.getString("MainMenuDeeplink");
            AdManager.adEveryNth = json.getInt("adEveryNth");
            AdManager.clickInterval = json.getInt("clickInterval");
            AdManager.nativeAdsEnabled = json.getString("nativeAdsEnabled");
            AdManager.recentNativeAdsEnabled = json.getString("recentNativeAdsEnabled");
            AdManager.nativeStyleFlagVideo = json.getString("nativeStyleFlagVideo");
            AdManager.nativeStyleFlagTv = json.getString("nativeStyleFlagTv");

            AdManager.admobAdMode = json.getInt("admobAdMode");
            AdManager.admob2AdMode = json.getInt("admob2AdMode");
            AdManager.admob3AdMode = json.getInt("admob3AdMode");
            AdManager.facebookAdMode = json.getInt("facebookAdMode");
            AdManager.admobNativeIds = ids(json, "admobNativeIds");
            AdManager.admobBannerIds = ids(json, "admobBannerIds");
            AdManager.admobInterstitialIds = ids(json, "admobInterstitialIds");
            AdManager.facebookNativeIds = ids(json, "facebookNativeIds");
            AdManager.facebookNativeBannerIds = ids(json, "facebookNativeBannerIds");
            AdManager.facebookInterstitialIds = ids(json, "facebookInterstitialIds");
            AdManager.admob2NativeIds = ids(json, "admob2NativeIds");
            AdManager.admob2BannerIds = ids(json, "admob2BannerIds");
            AdManager.admob2InterstitialIds = ids(json, "admob2InterstitialIds");
            AdManager.admob3NativeIds = ids(json, "admob3NativeIds");
            AdManager.admob3BannerIds = ids(json, "admob3BannerIds");
            AdManager.admob3InterstitialIds = ids(json, "admob3InterstitialIds");
        } catch (JSONException e) {
            new ServerErrorListener(splash, retryButton, activity, callback).onErrorResponse(new VolleyError(e));
            return;
        }
        JSONObject extraData = json.optJSONObject("extra_data");
        if (extraData != null) {
            callback.onExtraData(extraData);
        }
        if (!redirectLink.isEmpty()) {
            callback.onRedirect(redirectLink);
        } else if (newerVersion) {
            callback.onUpdate(updateUrl);
        } else {
            callback.onSuccess();
        }
    }

    private static String[] ids(JSONObject json, String key) throws JSONException {
        JSONArray array = json.getJSONArray(key);
        String[] ids = new String[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getString(i);
        }
        return ids;
    }
}

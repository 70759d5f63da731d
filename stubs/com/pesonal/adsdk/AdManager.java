// Stand-in for the ad SDK (com.pesonal.adsdk), which can't be had here: it shows no ads.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Stand-in for the ad SDK's AdManager: it shows no ads. It holds the values that the configuration
 * sets and the screens read; every show/load call draws nothing and every call that takes an
 * AdCallback completes it at once.
 */
public class AdManager {

    /** Called once the ad step is over; the screens go on only from here. */
    public interface AdCallback {
        void onComplete();
    }

    private static AdManager instance;
    private static final Random random = new Random();

    // Start-screen switches, "on" or "off"
    public static String mainScreen2 = "off";
    public static String mainScreen3 = "off";
    public static String mainScreen4 = "off";
    public static String mainScreen5 = "off";
    public static String mainScreen6 = "off";
    public static String mainScreen7 = "off";
    public static String privacyScreen = "off";
    public static String tvListScreen = "off";

    // Native style flags of the lists
    public static String nativeAdsEnabled = "off";
    public static String recentNativeAdsEnabled = "off";
    public static String nativeStyleFlagVideo = "off";
    public static String nativeStyleFlagTv = "off";
    public static String nativeAdType = "";

    // Placement values passed with the click and back-press ads
    public static String clickAdMode = "";
    public static String backPressAdMode = "";

    public static String MainMenuDeeplink = "";
    public static int adEveryNth = 4;
    public static int clickInterval = 4;
    public static SharedPreferences adPrefs;

    public static int admobAdMode;
    public static int admob2AdMode;
    public static int admob3AdMode;
    public static int facebookAdMode;

    // Ad ids per network; each array holds the configured ids
    public static String[] admobNativeIds = {""};
    public static String[] admobBannerIds = {""};
    public static String[] admobInterstitialIds = {""};
    public static String[] facebookNativeIds = {""};
    public static String[] facebookNativeBannerIds = {""};
    public static String[] facebookInterstitialIds = {""};
    public static String[] admob2NativeIds = {""};
    public static String[] admob2BannerIds = {""};
    public static String[] admob2InterstitialIds = {""};
    public static String[] admob3NativeIds = {""};
    public static String[] admob3BannerIds = {""};
    public static String[] admob3InterstitialIds = {""};
    public static String[] defaultNativeId = {""};
    public static String[] defaultBannerId = {""};
    public static String[] defaultInterstitialId = {""};
    public static String[] defaultRewardId = {""};

    public static String admobNativeId = "";
    public static String admob2NativeId = "";
    public static String admob3NativeId = "";
    public static String facebookNativeId = "";
    public static String admobBannerId = "";
    public static String admob2BannerId = "";
    public static String admob3BannerId = "";
    public static String facebookNativeBannerId = "";

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * One of the network's configured ids of the given kind ("N" native, "B" banner), picked at
     * random.
     */
    public static String getRandomAdId(String network, String kind) {
        String[] ids;
        if (network.equals("Admob")) {
            ids = kind.equals("N") ? admobNativeIds : admobBannerIds;
        } else if (network.equals("Admob2")) {
            ids = kind.equals("N") ? admob2NativeIds : admob2BannerIds;
        } else if (network.equals("Admob3")) {
            ids = kind.equals("N") ? admob3NativeIds : admob3BannerIds;
        } else {
            ids = kind.equals("N") ? facebookNativeIds : facebookNativeBannerIds;
        }
        return ids[random.nextInt(ids.length)];
    }

    public static void preloadNativeAd() {
    }

    public static void preloadNativeBannerAd() {
    }

    public static void prepareBannerAds() {
    }

    public static void prepareNativeAds() {
    }

    public void loadInterstitialAd(Activity activity, String admobId, String facebookId, String admob2Id, String admob3Id) {
    }

    public void showNativeAd(ViewGroup container, String admobId, String facebookId, String admob2Id, String admob3Id) {
    }

    public void loadNativeAdCached(ViewGroup container, String admobId, String facebookId, String admob2Id, String admob3Id) {
    }

    public void showBannerAd(ViewGroup container, String admobId, String facebookId, String admob2Id, String admob3Id) {
    }

    public void showInterstitialAd(Activity activity, AdCallback callback, String placement, String title) {
        callback.onComplete();
    }

    public void showPrivacyAd(Activity activity, AdCallback callback, String placement, String title) {
        callback.onComplete();
    }

    public void showBackPressAd(Activity activity, AdCallback callback, String title, String placement) {
        callback.onComplete();
    }

    public void showExitAd(AdCallback callback) {
        callback.onComplete();
    }
}

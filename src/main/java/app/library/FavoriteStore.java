/*
 * Keeps the favorite videos as one Gson JSON string under the default SharedPreferences key
 * FAVORITE_VIDEO_ID. getFavorites parses it back and returns a new empty list when nothing is
 * stored; saveFavorites replaces the whole stored list, so callers read, change and save the full
 * list.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;

public class FavoriteStore {
    public static ArrayList<VideoTemplate> getFavorites(Context context) {
        String json = "";
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPreferences != null) {
            json = sharedPreferences.getString( "FAVORITE_VIDEO_ID", "");
        }
        ArrayList<VideoTemplate> arrayList;
        if (TextUtils.isEmpty(json)) {
            arrayList = new ArrayList<>();
        } else {
            arrayList = (ArrayList<VideoTemplate>) new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<VideoTemplate>>() {
            }.getType());
        }
        return arrayList;
    }

    public static void saveFavorites(Context context, ArrayList<VideoTemplate> favoriteList) {
        String itemJson = new com.google.gson.Gson().toJson(favoriteList, new com.google.gson.reflect.TypeToken<ArrayList<VideoTemplate>>() {
        }.getType());
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString( "FAVORITE_VIDEO_ID", itemJson);
        // apply writes to disk without waiting, and later reads through the same preferences see
        // the new value at once.
        editor.apply();
    }

}

/*
 * Stores the video history as one Gson JSON array of VideoTemplate in the default shared
 * preferences under HISTORY_VIDEO_ID; getHistory reads that key and saveHistory rewrites it.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class VideoHistoryStore {

    public static ArrayList<VideoTemplate> getHistory(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String json = "";
        if (pref != null)
            json = pref.getString("HISTORY_VIDEO_ID", "");
        // A missing value and an empty string both give a new empty list rather than null.
        if (TextUtils.isEmpty(json))
            return new ArrayList<>();
        // The TypeToken subclass keeps the element type, so entries come back as VideoTemplate
        // objects.
        return new Gson().fromJson(json, new TypeToken<ArrayList<VideoTemplate>>() {
        }.getType());
    }

    /**
     * Overwrites the whole stored list under the same key that getHistory reads, and writes
     * asynchronously through apply.
     */
    public static void saveHistory(Context context, ArrayList<VideoTemplate> videos) {
        String json = new Gson().toJson(videos, new TypeToken<ArrayList<VideoTemplate>>() {
        }.getType());
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("HISTORY_VIDEO_ID", json);
        editor.apply();
    }
}

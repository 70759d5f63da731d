package splash;

import org.json.JSONObject;

/**
 * How the configuration request reports back to the splash: one of success, update, redirect or
 * reload, and the extra data when the answer carries some.
 */
public interface SplashCallback {
    void onSuccess();

    void onUpdate(String url);

    void onReload();

    void onRedirect(String link);

    void onExtraData(JSONObject data);
}

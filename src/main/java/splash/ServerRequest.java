package splash;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.selnofen.screen.iopiopiop_SplashActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration request. It posts the app key, the visit state (first launch, first launch of
 * the day or a later launch that day) and the package name as form parameters.
 */
public class ServerRequest extends StringRequest {
    public final Context context;
    public final int visitState;
    public final String appKey;

    public ServerRequest(iopiopiop_SplashActivity splash, int method, String url, ServerResponseListener listener, ServerErrorListener errorListener, Context context, int visitState, String appKey) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.visitState = visitState;
        this.appKey = appKey;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app_key", appKey);
        params.put("visit_state", String.valueOf(visitState));
        params.put("package_name", context.getPackageName());
        return params;
    }
}

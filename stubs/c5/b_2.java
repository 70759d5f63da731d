// Stand-in for the Cast framework's shared cast context. The app declares no cast options provider,
// so the options name the default media receiver ("CC1AD845", as CastHelper uses). It holds the
// media router, app/proto's MediaRouterSession over it, app/proto's CastClient (the session
// provider) and the session manager, whose router callback is registered through the router
// session.
package c5;

import android.content.Context;
import android.os.Bundle;

import app.proto.CastClient;
import app.proto.MediaRouterSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class b_2 {
    private static b_2 shared;

    public final castframework.CastSettings castOptions = new castframework.CastSettings("CC1AD845");
    public final routing.RouteManager router;
    public final MediaRouterSession routerSession;
    public final CastClient castClient;
    /** Selects the routes of the cast options' receiver. */
    public final routing.RouteFilter selector;
    /** The session manager. */
    public final j_2 c;

    private b_2(Context context) {
        router = routing.RouteManager.getInstance(context);
        routerSession = new MediaRouterSession(router, castOptions);
        castClient = new CastClient(context, castOptions, routerSession);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", new ArrayList<>(Collections.singletonList(castClient.category)));
        selector = routing.RouteFilter.fromBundle(bundle);
        c = new j_2(castClient);
        routerSession.callbacksByRoute.put(selector, new HashSet<>(Collections.singleton(c.routeListener)));
        routerSession.notifyCallbacks(selector, 0);
    }

    public static b_2 c(Context context) {
        n5.m_2.d("Must be called from the main thread.");
        if (shared == null) {
            shared = new b_2(context.getApplicationContext());
        }
        return shared;
    }

    /** The session manager. */
    public j_2 b() {
        return c;
    }
}

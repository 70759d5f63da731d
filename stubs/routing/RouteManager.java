// Stand-in for the media router (androidx.mediarouter's MediaRouter): it lists the phone itself and
// the stand-in TV, keeps the selected route and tells each callback whose selector the picked
// route matches.
package routing;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RouteManager {
    public static final boolean DEBUG = Log.isLoggable("MediaRouter", Log.DEBUG);
    public static final GlobalState global = new GlobalState();
    private static RouteManager instance;

    private final Map<Listener, RouteFilter> callbacks = new LinkedHashMap<>();

    /**
     * The context is ignored in this stub, whereas MediaRouter throws on a null context.
     */
    public static RouteManager getInstance(Context context) {
        checkCallingThread();
        if (instance == null) {
            instance = new RouteManager();
        }
        return instance;
    }

    public static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    public List<Route> getRoutes() {
        return global.routes;
    }

    public Route getSelectedRoute() {
        return global.selectedRoute;
    }

    /**
     * The flags are ignored, the phone route never counts and the thread is not checked, whereas
     * MediaRouter checks the thread and heeds the flags.
     */
    public boolean isRouteAvailable(RouteFilter filter, int flags) {
        for (Route route : global.routes) {
            if (route != global.getDefaultRoute() && filter.matches(route)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are ignored, and adding a listener again replaces its filter, where MediaRouter
     * merges the new selector into the old one.
     */
    public void addCallback(RouteFilter filter, Listener listener, int flags) {
        checkCallingThread();
        callbacks.put(listener, filter);
    }

    public void removeCallback(Listener listener) {
        checkCallingThread();
        callbacks.remove(listener);
    }

    public void selectRoute(Route route) {
        checkCallingThread();
        if (route == global.selectedRoute) {
            return;
        }
        global.selectedRoute = route;
        for (Map.Entry<Listener, RouteFilter> entry : new LinkedHashMap<>(callbacks).entrySet()) {
            if (entry.getValue().matches(route)) {
                entry.getKey().onRouteSelected(this, route);
            }
        }
    }

    /**
     * The reason is ignored and the phone route is always selected, unlike MediaRouter, which
     * checks the reason and may choose another fallback route.
     */
    public void unselect(int reason) {
        selectRoute(global.getDefaultRoute());
    }

    public abstract static class Listener {
        public void onRouteSelected(RouteManager router, Route route) {
        }
    }

    public static final class Route {
        public final String id;
        public final String name;
        public final List<String> controlCategories;
        public final Bundle extras = new Bundle();
        /** The device behind the route; null for the phone itself. */
        public final tv.StandInTv device;

        public Route(String id, String name, List<String> controlCategories, tv.StandInTv device) {
            this.id = id;
            this.name = name;
            this.controlCategories = controlCategories;
            this.device = device;
        }
    }

    public static final class GlobalState {
        private final Route defaultRoute = new Route("DEFAULT_ROUTE", "Phone", Collections.<String>emptyList(), null);
        final List<Route> routes = Arrays.asList(defaultRoute, tv.StandInTv.INSTANCE.route);
        Route selectedRoute = defaultRoute;
        public Route fallbackRoute;
        public RouterSettings routerSettings;
        public boolean started;
        public DiscoveryController discovery;
        public RouteFilter discoveryRequest;
        public Object transferCallback;
        public MediaSessionCompat compatSession;
        public SessionBinding sessionBinding;

        public Route getDefaultRoute() {
            return defaultRoute;
        }

        public void updateMediaSession() {
        }

        public final class SessionBinding {
            public SessionBinding(MediaSessionCompat session) {
            }

            public void release() {
            }
        }
    }
}

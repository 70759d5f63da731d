/*
 * Wraps the route manager for Cast. Above API 30, the constructor copies the output-switcher and
 * transfer-to-local flags from the Cast settings into the global router settings. It also asks for
 * a discovery update when the transfer flag changes while routing has started, and installs a
 * transfer callback when transfer to local is on. The setMediaSession method swaps the global
 * media session binding, and the two callback methods add back or remove the listeners recorded
 * for a route filter.
 */
package app.proto;

import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import routing.DiscoveryController;
import routing.RouteFilter;
import routing.RouteManager;
import routing.RouterSettings;

public final class MediaRouterSession extends MediaRouterStub {
    public final Map<RouteFilter, Set<RouteManager.Listener>> callbacksByRoute = new HashMap<>();
    public final RouteManager router;
    public CastTransferController transferController;

    public MediaRouterSession(RouteManager router, castframework.CastSettings castOptions) {
        this.router = router;
        // The router settings are replaced only above API 30; on older versions the constructor
        // just stores the router and leaves transferController null.
        if (Build.VERSION.SDK_INT > 30) {
            boolean outputSwitcherEnabled = castOptions.outputSwitcherEnabled;
            boolean transferToLocalEnabled = castOptions.transferToLocalEnabled;
            RouterSettings.Builder builder = new RouterSettings.Builder();
            if (Build.VERSION.SDK_INT >= 30) {
                builder.outputSwitcherEnabled = outputSwitcherEnabled;
            }
            if (Build.VERSION.SDK_INT >= 30) {
                builder.transferToLocalEnabled = transferToLocalEnabled;
            }
            RouterSettings settings = new RouterSettings(builder);
            // The thread check comes before each read or write of the global state in this
            // constructor.
            RouteManager.checkCallingThread();
            RouteManager.GlobalState globalState = RouteManager.global;
            RouterSettings previousSettings = globalState.routerSettings;
            globalState.routerSettings = settings;
            // A missing previous setting counts as transfer disabled, so enabling transfer for the
            // first time after start also asks for a refresh.
            if (globalState.started
                    && (previousSettings == null ? false : previousSettings.transferToLocalEnabled) != settings.transferToLocalEnabled) {
                DiscoveryController discovery = globalState.discovery;
                discovery.pendingRequest = globalState.discoveryRequest;
                // The updateScheduled flag turns repeated requests into one handler message, while
                // pendingRequest always holds the latest discovery request.
                if (!discovery.updateScheduled) {
                    discovery.updateScheduled = true;
                    discovery.handler.sendEmptyMessage(2);
                }
            }
            if (outputSwitcherEnabled) {
                FeatureUsage.record(FeatureEvent.CAST_OUTPUT_SWITCHER_ENABLED);
            }
            if (transferToLocalEnabled) {
                // The controller and its callback exist only when transfer to local is enabled,
                // and the callback is installed on the global state.
                this.transferController = new CastTransferController();
                TransferCallback transferCallback = new TransferCallback(this.transferController);
                RouteManager.checkCallingThread();
                RouteManager.global.transferCallback = transferCallback;
                FeatureUsage.record(FeatureEvent.CAST_TRANSFER_TO_LOCAL_ENABLED);
            }
        }
    }

    public final void setMediaSession(MediaSessionCompat mediaSessionCompat) {
        Objects.requireNonNull(this.router);
        if (RouteManager.DEBUG) {
            Log.d("MediaRouter", "addMediaSessionCompat: " + mediaSessionCompat);
        }
        RouteManager.GlobalState globalState = RouteManager.global;
        globalState.compatSession = mediaSessionCompat;
        // A null session clears the binding; otherwise a new binding wraps the given session.
        RouteManager.GlobalState.SessionBinding newBinding = mediaSessionCompat == null ? null : globalState.new SessionBinding(mediaSessionCompat);
        RouteManager.GlobalState.SessionBinding oldBinding = globalState.sessionBinding;
        // The old binding is released before the new one takes its place in the global state.
        if (oldBinding != null) {
            oldBinding.release();
        }
        globalState.sessionBinding = newBinding;
        // The media session is refreshed only when a new binding exists.
        if (newBinding != null) {
            globalState.updateMediaSession();
        }
    }

    public final void notifyCallbacks(RouteFilter routeFilter, int flags) {
        // A filter with no recorded listeners is ignored rather than raising an error.
        if (!this.callbacksByRoute.containsKey(routeFilter)) {
            return;
        }
        for (RouteManager.Listener listener : this.callbacksByRoute.get(routeFilter)) {
            // Each recorded listener is registered with the router again under the same filter,
            // using the given flags.
            this.router.addCallback(routeFilter, listener, flags);
        }
    }

    public final void removeCallbacks(RouteFilter routeFilter) {
        if (!this.callbacksByRoute.containsKey(routeFilter)) {
            return;
        }
        for (RouteManager.Listener listener : this.callbacksByRoute.get(routeFilter)) {
            // Listeners are removed from the router but stay recorded in callbacksByRoute, so a
            // later notifyCallbacks call can add them back.
            this.router.removeCallback(listener);
        }
    }
}

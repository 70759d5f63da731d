// Stand-in for the Cast framework's router callback that forwards to a remote media router
// callback (the stand-in forwards nothing).
package app.proto;

import routing.RouteManager;

public final class RouterCallbackAdapter extends RouteManager.Listener {
    public final MediaRouterCallback callback;

    public RouterCallbackAdapter(MediaRouterCallback callback) {
        this.callback = callback;
    }
}

// Stand-in for the Cast framework's task that removes a selector's callbacks on the main thread.
package x5;

import app.proto.MediaRouterSession;

import routing.RouteFilter;

public final class RouterTask implements Runnable {
    private final MediaRouterSession session;
    private final RouteFilter filter;

    /** The kind (2) names the removal, the one task the router session posts. */
    public RouterTask(MediaRouterSession session, RouteFilter filter, int kind) {
        this.session = session;
        this.filter = filter;
    }

    @Override
    public void run() {
        session.removeCallbacks(filter);
    }
}

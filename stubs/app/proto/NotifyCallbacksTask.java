// Stand-in for the Cast framework's task that adds a selector's callbacks on the main thread.
package app.proto;

import routing.RouteFilter;

public final class NotifyCallbacksTask implements Runnable {
    private final MediaRouterSession session;
    private final RouteFilter filter;
    private final int flags;

    public NotifyCallbacksTask(MediaRouterSession session, RouteFilter filter, int flags) {
        this.session = session;
        this.filter = filter;
        this.flags = flags;
    }

    @Override
    public void run() {
        session.notifyCallbacks(filter, flags);
    }
}

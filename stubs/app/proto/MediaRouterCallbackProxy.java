// Stand-in for the Cast framework's proxy of a remote media router callback.
package app.proto;

import android.os.IBinder;

public final class MediaRouterCallbackProxy implements MediaRouterCallback {
    private final IBinder remote;

    public MediaRouterCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

/*
 * Binder interface whose methods each create a remote object: a channel, a media renderer, a
 * session controller, a discovery provider or a session. They are built from wrapped objects,
 * settings and listeners, and every call can fail with RemoteException.
 */
package app.proto;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface RemoteRouter extends IInterface {
    c5.RemoteChannel createChannel(String str, String str2, c5.ChannelListener listener) throws RemoteException;

    e5.RemoteRenderer createMediaRenderer(t5.RemoteObject wrapper, e5.RenderCallback callback, int i, int i2, boolean z, long j, int i3, int i4, int i5) throws RemoteException;

    c5.RemoteSessionController createSessionController(t5.RemoteObject wrapper, t5.RemoteObject wrapper2, t5.RemoteObject wrapper3) throws RemoteException;

    c5.RemoteDiscoveryProvider createDiscoveryProvider(castframework.CastSettings settings, t5.RemoteObject wrapper, c5.DiscoveryListener listener) throws RemoteException;

    c5.RemoteSession createSession(t5.RemoteObject wrapper, castframework.CastSettings settings, MediaRouter mediaRouter, Map map) throws RemoteException;
}

// Stand-in for the Cast framework's cast session: once started it holds the remote media client
// of its device.
package castframework;

import android.content.Context;

public final class CastSessionImpl extends Session {
    private d5.RemotePlaybackClient remoteClient;

    /** The stand-in keeps no media notification, so the options and the media helper are not kept. */
    public CastSessionImpl(Context context, String category, String sessionId, CastSettings castOptions, castmedia.SessionMediaHelper mediaHelper) {
        super(sessionId);
    }

    @Override
    public void start(tv.StandInTv device) {
        remoteClient = new d5.RemotePlaybackClient(device);
    }

    /** The remote media client, or null before the session has started. */
    public d5.RemotePlaybackClient l() {
        return remoteClient;
    }
}

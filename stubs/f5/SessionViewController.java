// Stand-in for the Cast framework's UI controller base: a view part bound to the remote media
// client of a connected session.
package f5;

public abstract class SessionViewController {
    public d5.RemotePlaybackClient mediaClient;

    public void onSessionConnected(castframework.CastSessionImpl session) {
        mediaClient = session.l();
    }

    public void onSessionEnded() {
        mediaClient = null;
    }

    public void onMetadataUpdated() {
    }
}

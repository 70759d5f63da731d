// Stand-in for the Cast framework's remote media client: it sends load and stop requests to the
// device of its session and hands the device's status updates to its callbacks and progress
// listeners.
package d5;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemotePlaybackClient {
    /** Status callbacks; a callback may remove itself while it is told. */
    public final List<a_2> h = new CopyOnWriteArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    final tv.StandInTv device;

    public RemotePlaybackClient(tv.StandInTv device) {
        this.device = device;
        device.connectedClient = this;
    }

    /** Status callback: a() runs after each status update. */
    public interface a_2 {
        void a();
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    /** Whether requests can be sent: this is the client connected to the device. */
    public boolean E() {
        return device.connectedClient == this;
    }

    /** A request that is not sent: it fails with the status code. */
    public static void y(int statusCode, String statusMessage) {
        Log.w("RemoteMediaClient", "request not sent, status " + statusCode);
    }

    /** Sends the request. */
    public static void F(t_2 request) {
        request.run();
    }

    public void t(a_2 callback) {
        n5.m_2.d("Must be called from the main thread.");
        if (callback != null) {
            h.add(callback);
        }
    }

    public void q(b5.i_2 request) {
        n5.m_2.d("Must be called from the main thread.");
        if (!E()) {
            y(17, null);
            return;
        }
        device.load(request);
    }

    /**
     * periodMs is ignored here, so listeners hear only on status updates; the Cast
     * RemoteMediaClient also calls them every periodMs while media plays.
     */
    public void addProgressListener(ProgressListener listener, long periodMs) {
        progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    public boolean hasMediaSession() {
        return E() && device.currentMedia != null;
    }

    public long getStreamDuration() {
        return device.currentMedia == null ? 0L : device.currentMedia.k;
    }

    public boolean isLiveStream() {
        return device.currentMedia != null && device.currentMedia.h == 2;
    }

    /** The stand-in TV keeps no seekable window. */
    public boolean hasLiveSeekableRange() {
        return false;
    }

    /** A live stream on the stand-in TV plays at its live edge. */
    public boolean isAtLiveEdge() {
        return isLiveStream();
    }

    public long getApproximateStreamPosition() {
        return device.position();
    }

    /** On the stand-in TV the live edge is where it plays. */
    public long getLiveSeekableRangeEnd() {
        return getApproximateStreamPosition();
    }

    /** Runs on the main thread for each status update of the device. */
    public void onStatusUpdated() {
        for (a_2 callback : h) {
            callback.a();
        }
        for (ProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
        }
    }
}

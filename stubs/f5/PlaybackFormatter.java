// Stand-in for the Cast framework's playback time formatter: formats times and places positions
// against the live edge of the client's stream.
package f5;

import android.text.format.DateUtils;

public final class PlaybackFormatter {
    /** Positions within this many milliseconds of the live edge count as at the edge. */
    private static final long LIVE_EDGE_MARGIN_MS = 2000L;
    private final d5.RemotePlaybackClient client;

    public PlaybackFormatter(d5.RemotePlaybackClient client) {
        this.client = client;
    }

    public String formatTime(long timeMs) {
        return DateUtils.formatElapsedTime(timeMs / 1000L);
    }

    /** Positions on the stand-in TV count from the start of the stream. */
    public long getStartOffset() {
        return 0L;
    }

    public long getCurrentPosition() {
        return client == null ? 0L : client.getApproximateStreamPosition();
    }

    public boolean isNearLiveEdge(long positionMs) {
        return client != null && client.getLiveSeekableRangeEnd() - positionMs <= LIVE_EDGE_MARGIN_MS;
    }
}

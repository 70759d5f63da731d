// Stand-in for a cast device (the TV): a plain in-process receiver. The router lists its one route;
// it takes a load request and keeps its media as the current media, reports each change to the
// connected remote client on the main thread, and stops when asked.
package tv;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;

import java.util.Collections;

public final class StandInTv {
    public static final StandInTv INSTANCE = new StandInTv();

    public final routing.RouteManager.Route route = new routing.RouteManager.Route(
            "stand-in-tv", "TV", Collections.singletonList("com.google.android.gms.cast.CATEGORY_CAST"), this);
    /** The remote client of the session connected to this TV; told of every status change. */
    public d5.RemotePlaybackClient connectedClient;
    public MediaInfo currentMedia;
    private long startedAt;

    public void load(b5.i_2 request) {
        currentMedia = request.mediaInfo;
        startedAt = SystemClock.elapsedRealtime() - request.startTime;
        reportStatus();
    }

    public void stop() {
        currentMedia = null;
        reportStatus();
    }

    /** Milliseconds played of the current media. */
    public long position() {
        return currentMedia == null ? 0L : SystemClock.elapsedRealtime() - startedAt;
    }

    private void reportStatus() {
        final d5.RemotePlaybackClient client = connectedClient;
        if (client != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    client.onStatusUpdated();
                }
            });
        }
    }
}

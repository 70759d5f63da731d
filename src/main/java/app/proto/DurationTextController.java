/*
 * Keeps a TextView showing the duration of the media on the connected cast session. update picks a
 * fixed invalid-duration string when there is no client or media session. When the stream duration
 * equals MediaInfo.z it shows the end of the live seekable range, and otherwise the duration
 * itself. Connecting a session registers a one-second progress listener and ending it removes the
 * listener; each callback reruns update.
 */
package app.proto;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.selnofen.screen.R;

public final class DurationTextController extends f5.SessionViewController implements d5.RemotePlaybackClient.ProgressListener {
    public final TextView textView;
    public final f5.PlaybackFormatter formatter;

    public DurationTextController(TextView textView, f5.PlaybackFormatter playbackFormatter) {
        this.textView = textView;
        this.formatter = playbackFormatter;
        update();
    }

    public final void update() {
        String text;
        d5.RemotePlaybackClient client = this.mediaClient;
        if (client == null || !client.hasMediaSession()) {
            this.textView.setText(this.textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
            return;
        }
        long d = client.getStreamDuration();
        if (d == MediaInfo.z) {
            text = this.formatter.formatTime(client.getLiveSeekableRangeEnd());
        } else {
            text = this.formatter.formatTime(d);
        }
        this.textView.setText(text);
    }

    @Override
    public final void onSessionConnected(castframework.CastSessionImpl session) {
        super.onSessionConnected(session);
        d5.RemotePlaybackClient client = this.mediaClient;
        if (client != null) {
            // Progress callbacks every 1000 ms keep the text current while playback runs.
            client.addProgressListener(this, 1000L);
        }
        update();
    }

    @Override
    public final void onSessionEnded() {
        d5.RemotePlaybackClient client = this.mediaClient;
        if (client != null) {
            client.removeProgressListener(this);
        }
        // Cleared after unregistering so the following update shows the invalid-duration text.
        this.mediaClient = null;
        update();
    }

    @Override
    public final void onMetadataUpdated() {
        update();
    }

    @Override
    public final void onProgressUpdated(long j, long j2) {
        update();
    }
}

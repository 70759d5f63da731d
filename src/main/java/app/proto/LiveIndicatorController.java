/*
 * Shows or hides a live label and a tinted dot in the expanded cast controller. The constructor
 * looks up both views, tints the dot with a color from the controller's styled attributes, and
 * calls update. update shows the label only for a live stream on an active media session, and
 * shows the dot only when playback counts as being at the live edge. In every other case both
 * views are gone. While a session is connected it receives progress every second and reevaluates
 * on each callback.
 */
package app.proto;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnofen.screen.R;

public final class LiveIndicatorController extends f5.SessionViewController implements d5.RemotePlaybackClient.ProgressListener {
    public final TextView liveText;
    public final ImageView liveDot;
    public final f5.PlaybackFormatter formatter;

    public LiveIndicatorController(View view, f5.PlaybackFormatter playbackFormatter) {
        this.liveText = (TextView) view.findViewById(R.id.live_indicator_text);
        this.liveDot = (ImageView) view.findViewById(R.id.live_indicator_dot);
        this.formatter = playbackFormatter;
        TypedArray array = this.liveDot.getContext().obtainStyledAttributes(null, R.styleable.CastExpandedController, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        // Index 13 of the CastExpandedController attribute set holds the resource id, and 0 is
        // what getResourceId returns when it is unset.
        int resourceId = array.getResourceId(13, 0);
        // The TypedArray is recycled right after the read, as Android requires, and is not used
        // again.
        array.recycle();
        int color = this.liveDot.getContext().getResources().getColor(resourceId);
        // SRC_IN keeps the drawable's shape but replaces its pixels with the resolved color.
        this.liveDot.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        update();
    }

    public final void update() {
        boolean atLiveEdge;
        d5.RemotePlaybackClient client = this.mediaClient;
        if (client != null && client.hasMediaSession() && client.isLiveStream()) {
            // With a seekable range, the live-edge test uses the formatter's current position plus
            // its start offset; without one, the client decides directly.
            if (client.hasLiveSeekableRange()) {
                f5.PlaybackFormatter playbackFormatter = this.formatter;
                long offset = playbackFormatter.getStartOffset();
                atLiveEdge = playbackFormatter.isNearLiveEdge(playbackFormatter.getCurrentPosition() + offset);
            } else {
                atLiveEdge = client.isAtLiveEdge();
            }
            this.liveText.setVisibility(View.VISIBLE);
            // 8 is View.GONE and 0 is View.VISIBLE, so the dot hides whenever playback is behind
            // the live edge.
            this.liveDot.setVisibility(true != atLiveEdge ? 8 : 0);
            // Records the feature event on every update that finds live content, not just the
            // first.
            FeatureUsage.record(FeatureEvent.CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT);
            return;
        }
        this.liveText.setVisibility(View.GONE);
        this.liveDot.setVisibility(View.GONE);
    }

    @Override
    public final void onSessionConnected(castframework.CastSessionImpl session) {
        super.onSessionConnected(session);
        d5.RemotePlaybackClient client = this.mediaClient;
        if (client != null) {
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
        // Cleared after unregistering so update takes the branch that hides both views.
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

// Stand-in for the Cast framework's media load request: the media to play and where to start.
package b5;

import com.google.android.gms.cast.MediaInfo;

public final class i_2 {
    public final MediaInfo mediaInfo;
    public final long startTime;

    /** The stand-in TV always plays at once at normal rate; the queue and the arguments after the rate are details it does not read. */
    public i_2(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long startTime, double playbackRate, Object... otherDetails) {
        this.mediaInfo = mediaInfo;
        this.startTime = startTime;
    }
}

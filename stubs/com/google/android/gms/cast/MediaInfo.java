// Stand-in for com.google.android.gms.cast.MediaInfo: what a cast device is asked to play.
package com.google.android.gms.cast;

import java.util.List;

public final class MediaInfo {
    /** Duration of a stream whose length is not known. */
    public static final long z = -1L;

    public final String contentId;
    /** Stream type: 1 buffered, 2 live. */
    public int h;
    /** Content (MIME) type. */
    public String i;
    public b5.j_2 j;
    /** Stream duration in milliseconds. */
    public long k;
    public List<MediaTrack> l;

    /** The arguments after the tracks are media details the stand-in TV does not read. */
    public MediaInfo(String contentId, int streamType, String contentType, b5.j_2 metadata, long streamDuration, List<MediaTrack> tracks, Object... otherDetails) {
        this.contentId = contentId;
        this.h = streamType;
        this.i = contentType;
        this.j = metadata;
        this.k = streamDuration;
        this.l = tracks;
    }
}

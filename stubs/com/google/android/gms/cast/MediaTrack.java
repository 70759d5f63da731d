// Stand-in for com.google.android.gms.cast.MediaTrack: one track (e.g. text) of the media.
package com.google.android.gms.cast;

public final class MediaTrack {
    public final long id;
    public final String contentId;
    public final String language;

    /** The type, content type, name and subtype and the arguments after them are details the stand-in TV does not read. */
    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype, Object... otherDetails) {
        this.id = id;
        this.contentId = contentId;
        this.language = language;
    }
}

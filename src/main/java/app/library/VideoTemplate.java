/*
 * Value type for one history video with its name, duration text, URI and a hidden-folder flag,
 * saved as JSON by VideoHistoryStore and also passable through a Parcel.
 */
package app.library;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class VideoTemplate implements Parcelable {

    /**
     * Lets the platform rebuild instances and arrays from a Parcel through the parcel constructor.
     */
    public static final Creator<VideoTemplate> CREATOR = new Creator() {
        public Object createFromParcel(Parcel parcel) {
            return new VideoTemplate(parcel);
        }

        public Object[] newArray(int i) {
            return new VideoTemplate[i];
        }
    };
    public String duration;
    public boolean isFromHiddenFolder;
    public String videoName;
    public String videoUri;

    public VideoTemplate() {
    }

    /**
     * Reads in the exact order writeToParcel writes: name, duration, URI, then the flag as one
     * byte; the two must change together.
     */
    public VideoTemplate(Parcel parcel) {
        this.videoName = parcel.readString();
        this.duration = parcel.readString();
        this.videoUri = parcel.readString();
        this.isFromHiddenFolder = parcel.readByte() != (byte) 0;
    }

    public int describeContents() {
        return 0;
    }

    // hidden-folder videos compare by full URI, others by URI path
    public boolean equals(Object obj) {
        VideoTemplate videoTemplate = (VideoTemplate) obj;
        // The flag of this object, not of obj, picks the rule.
        if (obj != null && this.isFromHiddenFolder) {
            return this.videoUri.equals(videoTemplate.videoUri);
        }
        if (obj == null || !Uri.parse(this.videoUri).getPath().equals(Uri.parse(videoTemplate.videoUri).getPath())) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("VideoTemplate{videoName='");
        builder.append(this.videoName);
        builder.append('\'');
        builder.append(", duration='");
        builder.append(this.duration);
        builder.append('\'');
        builder.append(", videoUri='");
        builder.append(this.videoUri);
        builder.append('\'');
        builder.append(", isFromHiddenFolder=");
        builder.append(this.isFromHiddenFolder);
        builder.append('}');
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.videoName);
        parcel.writeString(this.duration);
        parcel.writeString(this.videoUri);
        parcel.writeByte((byte) (this.isFromHiddenFolder ? 1 : 0));
    }
}

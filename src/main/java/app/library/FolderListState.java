package app.library;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the video list: the paths, per-video maps keyed by path, and the paths grouped by folder.
 */
public class FolderListState implements Parcelable

{
    /**
     * Uses the raw Creator type, so the methods return Object and need no casts.
     */
    public static final Parcelable.Creator<FolderListState> CREATOR = new Parcelable.Creator() {
        public Object createFromParcel(Parcel parcel) {
            return new FolderListState(parcel);
        }

        public Object[] newArray(int i) {
            return new FolderListState[i];
        }
    };
    public HashMap<String, Integer> videoIds;
    public HashMap<String, Integer> videoHeights;
    public HashMap<String, Long> videoSizes;
    public ArrayList<String> videoPaths;
    public HashMap<String, List<String>> folderPaths;
    public HashMap<String, Integer> videoDurations;
    public HashMap<String, String> videoNames;
    public HashMap<String, Integer> videoWidths;
    public HashMap<String, List<String>> folderVideos;

    public FolderListState() {
        this.videoPaths = new ArrayList();
        this.folderVideos = new HashMap();
        this.folderPaths = new HashMap();
        this.videoIds = new HashMap();
        this.videoNames = new HashMap();
        this.videoDurations = new HashMap();
        this.videoHeights = new HashMap();
        this.videoWidths = new HashMap();
        this.videoSizes = new HashMap();
    }

    // only the video paths are restored from a parcel
    public FolderListState(Parcel parcel) {
        this.videoPaths = parcel.createStringArrayList();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only the paths are written, which matches the parcel constructor; anything added here must
     * also be read there in the same order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.videoPaths);
    }
}

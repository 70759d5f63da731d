package app.library;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds per-folder maps keyed by folder name, alongside the list of names.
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
    public HashMap<String, Integer> folderCounts;
    public HashMap<String, Integer> folderDates;
    public HashMap<String, Long> folderFlags;
    public ArrayList<String> folderNames;
    public HashMap<String, List<String>> folderPaths;
    public HashMap<String, Integer> folderSizes;
    public HashMap<String, String> folderTitles;
    public HashMap<String, Integer> folderTypes;
    public HashMap<String, List<String>> folderVideos;

    public FolderListState() {
        this.folderNames = new ArrayList();
        this.folderVideos = new HashMap();
        this.folderPaths = new HashMap();
        this.folderCounts = new HashMap();
        this.folderTitles = new HashMap();
        this.folderSizes = new HashMap();
        this.folderDates = new HashMap();
        this.folderTypes = new HashMap();
        this.folderFlags = new HashMap();
    }

    // only the folder names are restored from a parcel
    public FolderListState(Parcel parcel) {
        this.folderNames = parcel.createStringArrayList();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only the names are written, which matches the parcel constructor; anything added here must
     * also be read there in the same order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.folderNames);
    }
}

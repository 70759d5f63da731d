package app.library;

import java.io.Serializable;

/**
 * One song of the music list: its file name, album, artist and full path.
 */
public class SavedFolder implements Serializable {
    public String path;
    public String fileName;
    public String artist;
    public String album;
}

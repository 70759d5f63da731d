package app.library;

import java.io.Serializable;

/**
 * A media file path with its MediaStore id.
 */
public class MediaItem implements Serializable {
    public String path;
    public int id;
}

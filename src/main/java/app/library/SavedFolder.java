package app.library;

import java.io.Serializable;

/**
 * Serializable holder for folder display fields.
 */
public class SavedFolder implements Serializable {
    public String sizeLabel;
    public String thumbnailUri;
    public String path;
    public String title;
}

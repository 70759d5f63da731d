/*
 * Named group of media items whose item list is created empty on first access through getItems.
 */
package app.library;

import java.util.Vector;

public class Folder {
    public Vector<MediaItem> items;
    public String name;

    public Vector<MediaItem> getItems() {
        if (this.items == null) {

            this.items = new Vector<>();
        }
        return this.items;
    }
}

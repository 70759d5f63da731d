/*
 * Presents an ImmutableEntryArray as a random-access list of immutable map entries, reading entry
 * i's key from slot 2i and its value from slot 2i+1 of the shared array.
 */
package app.proto;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ImmutableList {
    public final ImmutableEntryArray source;

    public EntryListView(ImmutableEntryArray immutableEntryArray) {
        super();
        this.source = immutableEntryArray;
    }

    @Override
    public final Object get(int i) {
        // Rejects indexes outside 0 to size()-1 before doubling; index 2 reads slots 4 and 5.
        b1.IndexChecks.checkElementIndex(i, size(), "index");
        // keys and values are stored interleaved
        int i2 = i + i;
        Object obj = this.source.elements[i2];
        Objects.requireNonNull(obj);
        Object obj2 = this.source.elements[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}

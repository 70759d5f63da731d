/*
 * Immutable collection of map entries backed by one flat array of alternating keys and values, so
 * the size is half the array length. Iteration and array copying go through an EntryListView that
 * is created lazily and cached in cachedList. contains scans the key-value pairs directly without
 * building the view.
 */
package app.proto;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntryArray<K, V> extends ImmutableCollection<Map.Entry<K, V>> {
    public final transient Object[] elements;

    public ImmutableEntryArray(ImmutableMapBuilder immutableMapBuilder, Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.cachedList;
        // Builds the list view on first use and stores it so later calls reuse the same view.
        if (immutableList == null) {
            immutableList = new EntryListView(this);
            this.cachedList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        ImmutableList immutableList = this.cachedList;
        if (immutableList == null) {
            immutableList = new EntryListView(this);
            this.cachedList = immutableList;
        }
        return immutableList.copyIntoArray(objArr, i);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // keys and values are stored interleaved
            for (int i = 0; i < size(); i++) {
                // A match needs an equal key and a non-null value equal to the stored one; with
                // elements a, 1, b, 2, the entry (b, 2) matches at i = 1, while an entry with a
                // null value never matches.
                if (this.elements[i + i].equals(key) && value != null && value.equals(this.elements[i + i + 1])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int size() {
        // Integer division: six elements give three entries.
        return this.elements.length / 2;
    }
}

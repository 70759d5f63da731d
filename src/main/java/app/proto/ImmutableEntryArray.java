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
        return immutableList.copyIntoArray(objArr, 0);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return 0;
    }
}

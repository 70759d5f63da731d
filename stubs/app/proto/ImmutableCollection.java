// Stand-in for Guava's ImmutableCollection: copies its elements into an array and caches a list view.
package app.proto;

import java.util.AbstractCollection;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    ImmutableList<E> cachedList;

    public int copyIntoArray(Object[] dst, int offset) {
        for (E element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}

// Stand-in for Guava's ImmutableList: an indexed collection iterated through a read-only list iterator.
package app.proto;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Unlike Guava's ImmutableList, this stub does not implement List, so equals and hashCode stay
 * identity-based.
 */
public abstract class ImmutableList<E> extends ImmutableCollection<E> {
    public abstract E get(int index);

    @Override
    public Iterator<E> iterator() {
        return listIterator(0);
    }

    public ListIterator<E> listIterator(int index) {
        return new AbstractList<E>() {
            @Override
            public E get(int i) {
                return ImmutableList.this.get(i);
            }

            @Override
            public int size() {
                return ImmutableList.this.size();
            }
        }.listIterator(index);
    }
}

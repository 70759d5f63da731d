/*
 * An iterator over bytes whose next method boxes the primitive from nextByte, and removal is never
 * supported.
 */
package app.proto;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return Byte.valueOf((byte) nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

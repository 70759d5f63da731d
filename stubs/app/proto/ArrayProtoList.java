// Stand-in for protobuf-lite's ProtobufArrayList: a list field that can be frozen; EMPTY is frozen.
package app.proto;

import java.util.ArrayList;

public class ArrayProtoList<E> extends ArrayList<E> implements ProtoList<E> {
    public static final ArrayProtoList<Object> EMPTY = new ArrayProtoList<>(0);
    /**
     * Frozen lists still accept changes here, unlike protobuf, which throws
     * UnsupportedOperationException.
     */
    private boolean mutable = true;

    static {
        EMPTY.makeImmutable();
    }

    public ArrayProtoList(int capacity) {
        super(capacity);
    }

    @Override
    public void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public boolean isMutable() {
        return this.mutable;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        ArrayProtoList<E> copy = new ArrayProtoList<>(capacity);
        copy.addAll(this);
        return copy;
    }
}

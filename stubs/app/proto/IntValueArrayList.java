// Stand-in for protobuf-lite's IntArrayList; EMPTY is frozen.
package app.proto;

public final class IntValueArrayList extends ArrayProtoList<Integer> implements IntValueList {
    public static final IntValueArrayList EMPTY = new IntValueArrayList();

    static {
        EMPTY.makeImmutable();
    }

    public IntValueArrayList() {
        super(0);
    }
}

// Stand-in for protobuf-lite's ByteString: checks a byte range against a length.
package app.proto;

public abstract class ByteSequence {
    public static void checkRange(int start, int end, int length) {
        if (start < 0 || end < start || end > length) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of " + length);
        }
    }
}

/*
 * A byte string over the first size bytes of an array, starting at offset zero. The byteAt method
 * checks bounds against size, but internalByteAt does not.
 */
package app.proto;

public final class BoundedByteArray extends ArrayByteString {
    public final int size;

    public BoundedByteArray(byte[] bytes, int size) {
        super(bytes);
        ByteSequence.checkRange(0, size, bytes.length);
        this.size = size;
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.size;
        // One test covers both bounds. With size 4, index 4 gives 4 - 5 = -1, and index -1 sets
        // the sign bit, so either makes the OR negative.
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
        return this.bytes[index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final int offset() {
        return 0;
    }
}

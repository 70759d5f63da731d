// Stand-in for protobuf-lite's LiteralByteString: the bytes of a whole array.
package app.proto;

public class ArrayByteString extends ByteSequence {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    public int length() {
        return this.bytes.length;
    }

    public int offset() {
        return 0;
    }
}

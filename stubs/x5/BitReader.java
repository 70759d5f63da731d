// Stand-in for the media library's bit reader: reads bits most significant first from a byte array.
package x5;

public final class BitReader {
    private final byte[] data;
    private int position;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public void skipBits(int count) {
        this.position += count;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, this.position++) {
            value = (value << 1) | ((this.data[this.position >> 3] >> (7 - (this.position & 7))) & 1);
        }
        return value;
    }
}

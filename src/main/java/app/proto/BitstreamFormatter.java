/*
 * Groups small helpers: a map factory that returns insertion-ordered LinkedHashMaps, a pool
 * callback that releases entries, and readDescriptor, which turns a fixed-layout bit header into
 * text. readDescriptor skips 24 bits, then reads a 2-bit label index, a 1-bit flag, a 5-bit value,
 * a 32-bit mask, six bytes and one more byte. It formats these into a header string, then appends
 * the six bytes with trailing zeros dropped.
 */
package app.proto;

import java.util.LinkedHashMap;

import x5.DefaultHelper;
import x5.SharedCallback;

public class BitstreamFormatter implements ObjectPool, w7.ValueFactory, SharedCallback {
    public static final ObjectPool mapFactory = new BitstreamFormatter();
    public static final byte[] START_CODE = {0, 0, 0, 1};
    public static final String[] LABELS = {"", "", "", ""};
    public static final DefaultHelper sharedHelper = new DefaultHelper();
    public static final SharedCallback sharedInstance = new BitstreamFormatter();

    public BitstreamFormatter() {
    }

    public BitstreamFormatter(w7.Config config) {
    }

    @Override
    public Object createMap() {
        return new LinkedHashMap();
    }

    @Override
    public void release(Object obj) {
        ((i4.Pool.Entry) obj).release();
    }

    public static String formatTriplet(int i, int i2, int i3) {
        return String.format("", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public static String readDescriptor(x5.BitReader reader) {
        reader.skipBits(24);
        int d = reader.readBits(2);
        boolean c = reader.readBit();
        int d2 = reader.readBits(5);
        int i = 0;
        // The mask fills least-significant bit first: the first bit read becomes bit 0, so reading
        // 1, 0, 1 sets the low bits to 5.
        for (int i2 = 0; i2 < 32; i2++) {
            if (reader.readBit()) {
                i |= 1 << i2;
            }
        }
        int i3 = 6;
        int[] iArr = new int[6];
        for (int i4 = 0; i4 < 6; i4++) {
            iArr[i4] = reader.readBits(8);
        }
        int d3 = reader.readBits(8);
        // A 2-bit index can only be 0 to 3, so it always lands inside the four LABELS entries; the
        // flag prints as H when set and L when clear.
        StringBuilder builder = new StringBuilder(x5.Formats.format("", LABELS[d], Integer.valueOf(d2), Integer.valueOf(i), Character.valueOf(true != c ? 'L' : 'H'), Integer.valueOf(d3)));
        // drop trailing zero bytes
        while (true) {
            if (i3 <= 0) {
                break;
            } else if (iArr[i3 - 1] != 0) {
                break;
            } else {
                i3--;
            }
        }
        // Example: bytes 3, 0, 7, 0, 0, 0 leave a count of three, so only 3, 0 and 7 are appended;
        // six zero bytes append nothing.
        for (int i5 = 0; i5 < i3; i5++) {
            builder.append(String.format("", Integer.valueOf(iArr[i5])));
        }
        return builder.toString();
    }
}

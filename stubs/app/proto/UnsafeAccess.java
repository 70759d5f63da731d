// Stand-in for protobuf-lite's UnsafeUtil byte access: reads and writes one byte of an object through
// the int word that holds it, in the platform's byte order.
package app.proto;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE;

    static {
        Unsafe unsafe;
        try {
            unsafe = UnsafeFieldAccessor.getUnsafe();
        } catch (IllegalAccessException e) {
            unsafe = null;
        }
        UNSAFE = unsafe;
    }

    private static int shift(long offset, boolean bigEndian) {
        int index = (int) (offset & 3);
        return (bigEndian ? 3 - index : index) << 3;
    }

    private static void putByte(Object obj, long offset, byte value, int shift) {
        long word = offset & ~3L;
        int old = UNSAFE.getInt(obj, word);
        UNSAFE.putInt(obj, word, (old & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static void putByteBigEndian(Object obj, long offset, byte value) {
        putByte(obj, offset, value, shift(offset, true));
    }

    public static void putByteLittleEndian(Object obj, long offset, byte value) {
        putByte(obj, offset, value, shift(offset, false));
    }

    public static boolean getBooleanBigEndian(Object obj, long offset) {
        return ((UNSAFE.getInt(obj, offset & ~3L) >>> shift(offset, true)) & 0xFF) != 0;
    }

    public static boolean getBooleanLittleEndian(Object obj, long offset) {
        return ((UNSAFE.getInt(obj, offset & ~3L) >>> shift(offset, false)) & 0xFF) != 0;
    }
}

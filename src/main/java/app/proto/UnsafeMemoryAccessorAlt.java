/*
 * Behaves exactly like UnsafeMemoryAccessor. Floats and doubles are stored as their raw int and
 * long bits, and byte and boolean access is routed through the helpers picked by
 * UnsafeAccess.IS_BIG_ENDIAN, on top of the int and long operations of the base class.
 */
package app.proto;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessorAlt extends memory.UnsafeAccessorBase {
    public UnsafeMemoryAccessorAlt(Unsafe unsafe) {
        super(unsafe, 2);
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // Reinterprets the 64 stored bits as a double, the reverse of putDouble.
        return Double.longBitsToDouble(getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(getInt(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            // true is written as byte 1 and false as byte 0, using the helper for the platform
            // byte order.
            UnsafeAccess.putByteBigEndian(obj, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        // Storing the raw bits keeps -0.0 distinct from 0.0, because doubleToLongBits gives them
        // different patterns.
        putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            // The byte order test matches the one in putBoolean, so a boolean is read back through
            // the same helper family that wrote it.
            return UnsafeAccess.getBooleanBigEndian(obj, offset);
        }
        return UnsafeAccess.getBooleanLittleEndian(obj, offset);
    }
}

// Stand-in for protobuf-lite's UnsafeUtil.MemoryAccessor: reads and writes object fields at raw offsets.
package memory;

import sun.misc.Unsafe;

public abstract class UnsafeAccessorBase {
    public final Unsafe unsafe;

    /**
     * The kind argument is ignored in this stub; protobuf-lite's MemoryAccessor constructor takes
     * only the Unsafe.
     */
    public UnsafeAccessorBase(Unsafe unsafe, int kind) {
        this.unsafe = unsafe;
    }

    public final int getInt(Object obj, long offset) {
        return this.unsafe.getInt(obj, offset);
    }

    public final void putInt(Object obj, long offset, int value) {
        this.unsafe.putInt(obj, offset, value);
    }

    public final long getLong(Object obj, long offset) {
        return this.unsafe.getLong(obj, offset);
    }

    public final void putLong(Object obj, long offset, long value) {
        this.unsafe.putLong(obj, offset, value);
    }

    public abstract boolean getBoolean(Object obj, long offset);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract float getFloat(Object obj, long offset);

    public abstract void putFloat(Object obj, long offset, float value);

    public abstract double getDouble(Object obj, long offset);

    public abstract void putDouble(Object obj, long offset, double value);
}

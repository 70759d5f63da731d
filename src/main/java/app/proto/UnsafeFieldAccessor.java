/*
 * Finds the Unsafe instance by reading the static fields of the Unsafe class through reflection,
 * and can run as a privileged action.
 */
package app.proto;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFieldAccessor implements PrivilegedExceptionAction<Object> {
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        // Each declared field is made accessible and read as a static field. The first value that
        // is an Unsafe is returned, or null if none is found.
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            Object obj = f.get((Object) null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}

/*
 * Performs the atomic field updates a future implementation needs through sun.misc.Unsafe. The
 * static block obtains Unsafe and resolves the memory offsets of three AbstractFuture fields and
 * two Waiter fields. Each method then either stores a Waiter field directly or compare-and-swaps a
 * future's waiters, listeners or value field, using these offsets.
 */
package app.proto;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
  public static final Unsafe UNSAFE;
  public static final long listenersOffset;
  public static final long valueOffset;
  public static final long waiterNextOffset;
  public static final long waiterThreadOffset;
  public static final long waitersOffset;

  static {
    Unsafe unsafe;
    try {
      // getUnsafe refuses ordinary application callers with SecurityException, so the fallback
      // scans Unsafe's declared fields inside a privileged action.
      unsafe = Unsafe.getUnsafe();
    } catch (SecurityException unused) {
      try {
        unsafe = AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
          @Override
          public final Unsafe run() throws Exception {
            Field[] declaredFields = Unsafe.class.getDeclaredFields();
            for (Field field : declaredFields) {
              field.setAccessible(true);
              // Reads each field statically; the first one holding an Unsafe instance is returned,
              // and NoSuchFieldError is thrown if none does.
              Object obj = field.get(null);
              Class<Unsafe> cls = Unsafe.class;
              if (cls.isInstance(obj)) {
                return cls.cast(obj);
              }
            }
            throw new NoSuchFieldError("the Unsafe");
          }
        });
      } catch (PrivilegedActionException e) {
        // A failure inside the action arrives as PrivilegedActionException; its cause is wrapped
        // in a RuntimeException, which fails class initialization.
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    }
    try {
      waitersOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField(""));
      listenersOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField(""));
      valueOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField(""));
      waiterThreadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField(""));
      waiterNextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField(""));
      // UNSAFE is assigned only after all five offsets resolve; any failure aborts class
      // initialization.
      UNSAFE = unsafe;
    } catch (Exception e2) {
      Object platform = Platform.instance;
      // Runtime exceptions are rethrown unchanged, while checked ones such as NoSuchFieldException
      // are wrapped.
      if (!(e2 instanceof RuntimeException)) {
        throw new RuntimeException(e2);
      }
      throw ((RuntimeException) e2);
    }
  }

  @Override
  public final void setWaiterNext(Waiter waiter, @CheckForNull Waiter waiter2) {
    // putObject stores the reference at the resolved offset without comparing the old value.
    UNSAFE.putObject(waiter, waiterNextOffset, waiter2);
  }

  @Override
  public final void setWaiterThread(Waiter waiter, Thread thread) {
    UNSAFE.putObject(waiter, waiterThreadOffset, thread);
  }

  @Override
  public final boolean casListeners(AbstractFuture<?> abstractFuture, @CheckForNull Listener listener, Listener listener2) {
    // Each compare-and-swap returns true only if the field still held the expected reference,
    // compared by identity, and now holds the new one.
    return UNSAFE.compareAndSwapObject(abstractFuture, listenersOffset, listener, listener2);
  }

  @Override
  public final boolean casValue(AbstractFuture<?> abstractFuture, @CheckForNull Object obj, Object obj2) {
    return UNSAFE.compareAndSwapObject(abstractFuture, valueOffset, obj, obj2);
  }

  @Override
  public final boolean casWaiters(AbstractFuture<?> abstractFuture, @CheckForNull Waiter waiter, @CheckForNull Waiter waiter2) {
    return UNSAFE.compareAndSwapObject(abstractFuture, waitersOffset, waiter, waiter2);
  }
}

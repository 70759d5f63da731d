// Stand-in for Guava's AbstractFuture: holds the atomic helper that its waiters use.
package app.proto;

public abstract class AbstractFuture<V> {
    /**
     * Unlike Guava, no fallback helper is tried.
     */
    public static final AtomicHelper ATOMIC_HELPER = new UnsafeAtomicHelper();
}

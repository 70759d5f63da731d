// Stand-in for Guava's AbstractFuture.AtomicHelper: atomic updates of a future's waiters, listeners and value.
package app.proto;

public abstract class AtomicHelper {
    public abstract void setWaiterThread(Waiter waiter, Thread thread);

    public abstract void setWaiterNext(Waiter waiter, Waiter next);

    public abstract boolean casWaiters(AbstractFuture<?> future, Waiter expect, Waiter update);

    public abstract boolean casListeners(AbstractFuture<?> future, Listener expect, Listener update);

    public abstract boolean casValue(AbstractFuture<?> future, Object expect, Object update);
}

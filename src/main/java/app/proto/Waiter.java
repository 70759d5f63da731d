/*
 * Node in a future's stack of waiting threads, holding the waiting thread and a link to the next
 * node. The no-argument constructor records the current thread through the future's shared atomic
 * helper. The boolean constructor leaves both fields null and creates SENTINEL.
 */
package app.proto;

import javax.annotation.CheckForNull;

public final class Waiter {
    public static final Waiter SENTINEL;
    @CheckForNull
    public volatile Waiter next;
    @CheckForNull
    public volatile Thread thread;

    static {
        SENTINEL = new Waiter(false);
    }

    public Waiter(boolean z) {
    }

    public Waiter() {
        AbstractFuture.ATOMIC_HELPER.setWaiterThread(this, Thread.currentThread());
    }
}

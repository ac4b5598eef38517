// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (AndroidX): the statics its set() uses and its atomic helper.
package androidx.concurrent.futures;

public abstract class AbstractResolvableFuture {
    public static AtomicHelper ATOMIC_HELPER;
    public static Object NULL = new Object();

    /**
     * Does nothing here; AndroidX releases waiters and runs listeners.
     */
    public static void complete(Object future) {
    }

    // AbstractResolvableFuture.AtomicHelper (AndroidX): compare-and-set on a future's value.
    public abstract static class AtomicHelper {
        public abstract boolean casValue(Object future, Object expect, Object update);
    }
}

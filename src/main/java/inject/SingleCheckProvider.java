/*
 * Caches the first value its delegate produces, using double-checked locking on volatile fields
 * with UNINITIALIZED as the sentinel for a value not yet computed.
 */
package inject;

import providers.Provider;

public final class SingleCheckProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public SingleCheckProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    instance = result = delegate.get();
                    // Clearing the delegate releases it for collection; later calls return the
                    // cached instance, even a null one, without calling it.
                    delegate = null;
                }
            }
        }
        return result;
    }
}

/*
 * Holds a provider that can arrive later, with the UNINITIALIZED stub marking that none is set
 * yet. addCallback either hands a handler the real provider at once or stores it in the consumers
 * chain, and get forwards to whichever delegate is current.
 */
package inject;

import providers.Deferred;
import providers.DeferredHandler;
import providers.Provider;

public final class DeferredProvider implements Provider, Deferred {

    public static final com.applovin.exoplayer2.m.p_2 NO_OP_FACTORY = new com.applovin.exoplayer2.m.p_2(19);
    public static final StubProvider UNINITIALIZED = new StubProvider(1);

    public DeferredHandler consumers;

    /**
     * Volatile so that the unlocked fast-path read in addCallback sees a provider that another
     * thread has published.
     */
    public volatile Provider delegate;

    public DeferredProvider(com.applovin.exoplayer2.m.p_2 consumer, Provider provider) {
        this.consumers = consumer;
        this.delegate = provider;
    }

    /**
     * Hands the provider to the handler right away once it is set; until then the handler is
     * chained behind the earlier ones.
     */
    public void addCallback(DeferredHandler user) {
        Provider local = delegate;
        if (local != UNINITIALIZED) {
            user.handle(local);
            return;
        }

        Provider toInvoke = null;
        // Checks again under the lock because the delegate may have been set after the first read;
        // the handler then runs outside the lock.
        synchronized (this) {
            local = delegate;
            if (local != UNINITIALIZED) {
                toInvoke = local;
            } else {
                DeferredHandler prev = consumers;
                consumers = new com.applovin.exoplayer2.a.StoreTaskListener(prev, 10, user);
            }
        }

        if (toInvoke != null) {
            user.handle(local);
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}

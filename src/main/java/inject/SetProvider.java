package inject;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import providers.Provider;

public final class SetProvider implements Provider {

    public volatile Set result = null;
    public volatile Set pending = Collections.newSetFromMap(new ConcurrentHashMap());

    public SetProvider(Collection<Provider> providers) {
        pending.addAll(providers);
    }

    /**
     * Performs a one time computation of the result set.
     */
    @SuppressWarnings("unchecked")
    public final synchronized void drainPending() {
        // Needs result to be set first. It leaves pending null, so it can run only once.
        for (Provider provider : (Set<Provider>) pending) {
            result.add(provider.get());
        }
        pending = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        // pending is cleared only once result is filled, so no caller gets a partly filled set.
        if (pending != null) {
            synchronized (this) {
                // Double-checked: the empty set is created and then filled from each pending
                // provider in one pass.
                if (result == null) {
                    result =
                            Collections.newSetFromMap(
                                    new ConcurrentHashMap<>());
                    drainPending();
                }
            }
        }
        // Callers get a read-only view of the shared set.
        return Collections.unmodifiableSet(result);
    }
}

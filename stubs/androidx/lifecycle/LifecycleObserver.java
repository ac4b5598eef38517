// Stand-in for androidx.lifecycle.LifecycleObserver (AndroidX): marks a class whose methods react to lifecycle events.
package androidx.lifecycle;

public interface LifecycleObserver {
}

// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AndroidX): the app's lifecycle, started while any activity is started.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public static ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final LifecycleRegistry mRegistry = new LifecycleRegistry();
    int startedCount;

    public void activityStarted() {
        if (++startedCount == 1) {
            mRegistry.handle(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        // Fires ON_STOP at once, where AndroidX waits a short delay first.
        if (--startedCount == 0) {
            mRegistry.handle(Lifecycle.Event.ON_STOP);
        }
    }

    // Forgets observers and started activities (a new process, e.g. between tests)
    public static void reset() {
        sInstance = new ProcessLifecycleOwner();
    }
}

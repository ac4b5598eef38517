// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (AndroidX WorkManager): its lock, retry flag and future.
package androidx.work.impl.workers;

/**
 * Not a ListenableWorker and runs nothing, unlike AndroidX.
 */
public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public a2.j_2 future;
}

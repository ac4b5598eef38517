/*
 * Runnable that tells the listener onDisconnected, marks a billing operation as begun, and then
 * queries owned purchases on a new thread. The thread starts at once when the service is ready, or
 * is handed to connectService otherwise.
 */
package androidx.emoji2.text;

import app.billing.BillingListener;
import app.billing.BillingManager;
import app.billing.PurchaseQueryTask;

/**
 * Kind 8 runs once billing setup succeeded: the listener is told, then the owned purchases are
 * queried.
 */
public final class n_2 implements Runnable {
    public final BillingManager manager;
    public final BillingListener listener;
    public final int kind;

    /**
     * The activity argument is not kept; manager and listener are cast here, so wrong types fail
     * when the object is built, not when it runs.
     */
    public n_2(Object manager, Object activity, Object listener, int kind) {
        this.manager = (BillingManager) manager;
        this.listener = (BillingListener) listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onDisconnected();
        BillingManager billingManager = manager;
        billingManager.beginOperation();
        Thread thread = new Thread(new PurchaseQueryTask(billingManager, 1));
        if (billingManager.serviceReady) {
            thread.start();
        } else {
            billingManager.connectService(thread);
        }
    }
}

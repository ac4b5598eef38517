/*
 * Each call of a builds a fresh PurchaseResultHandler for the stored manager and passes the result
 * on unchanged.
 */
package billing;

import app.billing.BillingManager;
import app.billing.PurchaseResultHandler;

/**
 * Answer to an acknowledge request: handed on to the manager's result handler.
 */
public final class AcknowledgeCallback {
    public final BillingManager manager;

    public AcknowledgeCallback(BillingManager manager) {
        this.manager = manager;
    }

    public final void a(d2.g_2 result) {
        new PurchaseResultHandler(manager).handleAcknowledgeResult(result);
    }
}

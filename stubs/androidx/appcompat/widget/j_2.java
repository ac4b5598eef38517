// Stand-in for BillingClientImpl's result and timeout runnables (Play Billing): 16 delivers a purchase-flow result, 12/13/14 report a timeout.
package androidx.appcompat.widget;

import java.util.ArrayList;

import app.billing.PurchaseResultHandler;
import billing.AcknowledgeCallback;
import billingapi.BillingClient;
import billingapi.HttpResponse;
import d2.g_2;

public class j_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        g_2 timeout = new g_2(-3);
        switch (kind) {
            case 16:
                ((BillingClient) first).listener.handlePurchaseResult((HttpResponse) second, null);
                return;
            case 12:
                ((PurchaseResultHandler) second).handleProductDetailsResult(timeout, new ArrayList());
                return;
            case 14:
                ((PurchaseResultHandler) second).handlePurchasesResult(timeout, new ArrayList());
                return;
            default:
                ((AcknowledgeCallback) second).a(timeout);
        }
    }
}

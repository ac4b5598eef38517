/*
 * Runs one of two jobs chosen by mode. Mode 0 gives the listener the manager's purchases list
 * itself, not a copy. Any other mode asks the billing client for in-app purchases and, when the
 * request cannot be sent, reports the failure through PurchaseResultHandler.handlePurchasesResult.
 */
package app.billing;

import android.text.TextUtils;

import androidx.appcompat.widget.j_2;

import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.l2;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.t1_2;

import app.state.SharedState;

import billingapi.BillingClient;
import billingapi.BillingResponses;
import billingapi.HttpResponse;
import billingapi.ServiceRequest;

import java.util.ArrayList;

import events.EventFactory;

public final class PurchaseQueryTask implements Runnable {
    public final int mode;
    public final BillingManager manager;

    @Override
    public final void run() {
        int i = this.mode;
        BillingManager billingManager = this.manager;
        switch (i) {
            case 0:
                ArrayList arrayList = billingManager.purchases;
                // Posted to the UI thread by handlePurchaseResult once the list has been rebuilt.
                billingManager.listener.onPurchasesRetrieved(arrayList);
                return;
            default:
                BillingClient billingClient = billingManager.billingClient;
                PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(billingManager);
                billingClient.getClass();
                HttpResponse billingResponses;
                SharedState sharedState;
                t1_2 event;
                // Failures send an event with 9 as its second value and reason 2 when the client
                // is not ready or 25 when executeAsync returns null.
                if (!billingClient.isReady()) {
                    sharedState = billingClient.sharedState;
                    billingResponses = BillingResponses.SERVICE_DISCONNECTED;
                    event = EventFactory.createEvent(2, 9, billingResponses);
                } else if (TextUtils.isEmpty("inapp")) {
                    int unused = p_2.a;
                    sharedState = billingClient.sharedState;
                    billingResponses = BillingResponses.DEVELOPER_ERROR;
                    event = EventFactory.createEvent(50, 9, billingResponses);
                } else if (billingClient.executeAsync(new ServiceRequest(billingClient, "inapp", purchaseResultHandler, 3), 30000L, new j_2(billingClient, purchaseResultHandler, 14), billingClient.getHandler()) == null) {
                    billingResponses = billingClient.getErrorResponse();
                    sharedState = billingClient.sharedState;
                    event = EventFactory.createEvent(25, 9, billingResponses);
                } else {
                    return;
                }
                // Failure still reaches finishOperation through handlePurchasesResult, so a
                // deferred close is not left waiting.
                sharedState.sendEvent(event);
                l2 ignored = n2_2.d;
                purchaseResultHandler.handlePurchasesResult(billingResponses, b_2.g);
                return;
        }
    }

    public PurchaseQueryTask(BillingManager billingManager, int i) {
        this.mode = i;
        this.manager = billingManager;
    }
}

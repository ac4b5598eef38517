/*
 * Receives billing results and feeds them back to the manager: a successful acknowledgement shows
 * a toast, product-details results are posted to the UI thread for the listener, and purchase
 * results rebuild the manager's purchases list. Both query handlers call finishOperation whatever
 * the outcome, releasing busy and running any deferred close.
 */
package app.billing;

import android.content.Context;
import android.widget.Toast;

import billingapi.HttpResponse;

import quavotro.flashalerts.R;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseResultHandler {
    public final BillingManager a;

    public PurchaseResultHandler(BillingManager billingManager) {
        this.a = billingManager;
    }

    public final void handleAcknowledgeResult(HttpResponse httpResponse) {
        BillingManager billingManager = this.a;
        billingManager.getClass();
        if (httpResponse.responseCode == 0) {
            Context context = billingManager.activity;
            Toast.makeText(context, context.getResources().getString(R.string.purchase_successful), 0).show();
        }
    }

    public final void handleProductDetailsResult(HttpResponse httpResponse, ArrayList arrayList) {
        BillingManager billingManager = this.a;
        // closeClient sets the client to null, so results arriving after a close are dropped.
        if (billingManager.billingClient != null && httpResponse.responseCode == 0) {
            ProductDetailsTask productDetailsTask = new ProductDetailsTask(billingManager, arrayList, 1);
            billingManager.activity.runOnUiThread(productDetailsTask);
        }
        billingManager.finishOperation();
    }

    public final void handlePurchasesResult(HttpResponse httpResponse, List list) {
        BillingManager billingManager = this.a;
        if (billingManager.billingClient != null && httpResponse.responseCode == 0) {
            // Cleared first so handlePurchaseResult refills the list with only the current
            // purchases.
            billingManager.purchases.clear();
            billingManager.handlePurchaseResult(httpResponse, list);
        }
        billingManager.finishOperation();
    }
}

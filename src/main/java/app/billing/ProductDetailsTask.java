/*
 * Runs one of two jobs chosen by mode. Mode 0 turns items, a list of product ids, into an in-app
 * product details query, validates it and submits it to the billing client, routing each failure
 * into PurchaseResultHandler.handleProductDetailsResult with an empty list. Any other mode hands
 * items, then holding the fetched details, to the listener; handleProductDetailsResult posts that
 * job to the UI thread after a successful query.
 */
package app.billing;

import androidx.appcompat.widget.j_2;

import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.material.datepicker.g_2;

import app.alert.MessageWrapper;
import alert.QueryParams;
import state.ProductDetailsBuilder;

import billingapi.BillingClient;
import billingapi.BillingResponses;
import billingapi.HttpResponse;
import billingapi.ProductDetails;
import billingapi.ServiceRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import events.EventFactory;

public final class ProductDetailsTask implements Runnable {
    public final int mode;
    public final BillingManager manager;
    public final List items;

    @Override
    public final void run() {
        int i = this.mode;
        List list = this.items;
        BillingManager billingManager = this.manager;
        switch (i) {
            case 0:
                billingManager.getClass();
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each id becomes an in-app product entry; a null id throws
                    // IllegalArgumentException out of run, so no query is sent.
                    ProductDetailsBuilder productDetailsBuilder = new ProductDetailsBuilder((Object) null);
                    productDetailsBuilder.productId = (String) it.next();
                    productDetailsBuilder.productType = "inapp";
                    if (productDetailsBuilder.productId == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    arrayList.add(new ProductDetails(productDetailsBuilder));
                }
                QueryParams queryParams = new QueryParams((g_2) null);
                // An empty id list throws here, before the client is touched.
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet hashSet = new HashSet();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ProductDetails productDetails = (ProductDetails) it2.next();
                    // play_pass_subs entries are left out of the type check, so mixing them with
                    // one other type still passes; here every entry is inapp, so the set holds one
                    // type.
                    if (!"play_pass_subs".equals(productDetails.productType)) {
                        hashSet.add(productDetails.productType);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                queryParams.productList = n2_2.n(arrayList);
                BillingClient billingClient = billingManager.billingClient;
                MessageWrapper messageWrapper = new MessageWrapper(queryParams);
                PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(billingManager);
                // Each failure sends an event with 7 as its second value and its own reason, then
                // delivers the response with an empty list; the handler still calls
                // finishOperation, so busy is released.
                if (!billingClient.isReady()) {
                    HttpResponse billingResponses2 = BillingResponses.SERVICE_DISCONNECTED;
                    billingClient.sharedState.sendEvent(EventFactory.createEvent(2, 7, billingResponses2));
                    purchaseResultHandler.handleProductDetailsResult(billingResponses2, new ArrayList());
                    return;
                } else if (!billingClient.subscriptionsSupported) {
                    int unused = p_2.a;
                    HttpResponse billingResponses3 = BillingResponses.SUBSCRIPTIONS_UNSUPPORTED;
                    billingClient.sharedState.sendEvent(EventFactory.createEvent(20, 7, billingResponses3));
                    purchaseResultHandler.handleProductDetailsResult(billingResponses3, new ArrayList());
                    return;
                } else if (billingClient.executeAsync(new ServiceRequest(billingClient, messageWrapper, purchaseResultHandler, 0), 30000L, new j_2(billingClient, purchaseResultHandler, 12), billingClient.getHandler()) == null) {
                    HttpResponse errorResponse = billingClient.getErrorResponse();
                    billingClient.sharedState.sendEvent(EventFactory.createEvent(25, 7, errorResponse));
                    purchaseResultHandler.handleProductDetailsResult(errorResponse, new ArrayList());
                    return;
                } else {
                    return;
                }
            default:
                // Runs on whatever thread executes it; the raw list is passed straight to the
                // listener.
                billingManager.listener.onProductDetailsRetrieved(list);
                return;
        }
    }

    public ProductDetailsTask(BillingManager billingManager, ArrayList arrayList, int i) {
        this.mode = i;
        this.manager = billingManager;
        this.items = arrayList;
    }
}

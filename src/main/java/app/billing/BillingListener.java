/*
 * Callback contract through which the billing code reports a disconnect, fetched product details
 * and the current owned purchases.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.Purchase;

import store.ProductInfo;

public interface BillingListener {
    void onDisconnected();

    void onProductDetailsRetrieved(List<ProductInfo> list);

    void onPurchasesRetrieved(ArrayList<Purchase> arrayList);
}

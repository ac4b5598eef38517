// Stand-in for the Play Store's billing catalogue (Play Store app): no products and no purchases unless a test adds products.
package billingapi;

import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

public final class FakePlayStore {
    private static final Map<String, String> prices = new HashMap<>();

    // Test entry point: the store sells productId at formattedPrice
    public static synchronized void addProduct(String productId, String formattedPrice) {
        prices.put(productId, formattedPrice);
    }

    public static synchronized void reset() {
        prices.clear();
    }

    // Price of a product the store sells, or null
    public static synchronized String price(String productId) {
        return prices.get(productId);
    }

    // The Play Store's billing service, for a test or start harness to install on the phone's
    // package manager for the "com.android.vending.billing.InAppBillingService.BIND" intent
    // (package com.android.vending). Without it billing reports BILLING_UNAVAILABLE.
    public static ResolveInfo playStoreService() {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        return info;
    }
}

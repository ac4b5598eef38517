// Stand-in for com.android.billingclient.api.ProxyBillingActivity (Play Billing): the purchase sheet; nothing is paid, so it ends as USER_CANCELED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Play purchase sheet is not on this phone: the flow returns as if the user backed out
        sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .setPackage(getPackageName()).putExtra("RESPONSE_CODE", 1));
        finish();
    }
}

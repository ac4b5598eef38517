// Stand-in for Play Billing's PURCHASES_UPDATED broadcast receiver (Play Billing): hands a purchase flow's result to the billing manager.
package billingapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONException;

public class PurchasesUpdatedReceiver extends BroadcastReceiver {
    public final BillingClient client;
    public boolean registered;
    // the broadcast manager and the receiver it registers: both this object here
    public final PurchasesUpdatedReceiver owner = this;
    public final PurchasesUpdatedReceiver receiver = this;

    public PurchasesUpdatedReceiver(BillingClient client) {
        this.client = client;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("RESPONSE_CODE", 6);
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = intent.getStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST");
        ArrayList<Purchase> purchases = null;
        if (data != null && signatures != null) {
            purchases = new ArrayList<>();
            for (int i = 0; i < data.size() && i < signatures.size(); i++) {
                try {
                    purchases.add(new Purchase(data.get(i), signatures.get(i)));
                } catch (JSONException ignored) {
                }
            }
        }
        client.listener.handlePurchaseResult(new HttpResponse(code), purchases);
    }
}

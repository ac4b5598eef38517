// Stand-in for the Play billing service's getBuyIntentExtraParams call (Play Billing): answers with the purchase sheet's intent, ITEM_UNAVAILABLE for unknown products.
package d2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.Callable;

import com.android.billingclient.api.ProxyBillingActivity;

public class r implements Callable {
    public final b_2 client;
    public final String productId;

    public r(b_2 client, int apiVersion, String productId, String productType, f_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Object call() {
        Bundle result = new Bundle();
        if (billingapi.FakePlayStore.price(productId) == null) {
            result.putInt("RESPONSE_CODE", 4);
            return result;
        }
        result.putInt("RESPONSE_CODE", 0);
        result.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0,
                new Intent(client.e, ProxyBillingActivity.class), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}

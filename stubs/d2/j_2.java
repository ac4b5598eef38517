// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing, obfuscated names): one product's details.
package d2;

import org.json.JSONException;
import org.json.JSONObject;

import store.PriceInfo;

public class j_2 {
    public final JSONObject b = new JSONObject();
    // product id, product type, details token, serialized doc id
    public final String c;
    public final String d;
    public final String f = "";
    public final String g = null;
    private final PriceInfo offer;

    public j_2(String productId, String type, String formattedPrice) {
        c = productId;
        d = type;
        try {
            b.put("productId", productId).put("type", type);
        } catch (JSONException ignored) {
        }
        offer = new PriceInfo(formattedPrice, "offer-" + productId);
    }

    public PriceInfo a() {
        return offer;
    }
}

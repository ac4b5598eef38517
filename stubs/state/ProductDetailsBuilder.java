// Stand-in for com.android.billingclient.api.QueryProductDetailsParams.Product.Builder (Play Billing).
package state;

public class ProductDetailsBuilder {
    public String productId;
    public String productType;

    public ProductDetailsBuilder(Object unused) {
    }
}

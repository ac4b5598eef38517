// Stand-in for com.android.billingclient.api.QueryProductDetailsParams.Product (Play Billing): one product id to query.
package billingapi;

import state.ProductDetailsBuilder;

public class ProductDetails {
    public final String productId;
    public final String productType;

    /**
     * Copies the builder's fields with none of the null checks that Play Billing's product builder
     * makes.
     */
    public ProductDetails(ProductDetailsBuilder builder) {
        productId = builder.productId;
        productType = builder.productType;
    }
}

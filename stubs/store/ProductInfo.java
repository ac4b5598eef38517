// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing, named members): id and one-time price.
package store;

public class ProductInfo extends d2.j_2 {
    public final String productId;

    public ProductInfo(String productId, String type, String formattedPrice) {
        super(productId, type, formattedPrice);
        this.productId = productId;
    }

    public PriceInfo getPrice() {
        return a();
    }

    public PriceInfo getPriceInfo() {
        return a();
    }
}

// Stand-in for com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails (Play Billing): price text and offer token.
package store;

public class PriceInfo {
    public final String formattedPrice;
    // offer token
    public final String b;

    public PriceInfo(String formattedPrice, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.b = offerToken;
    }
}

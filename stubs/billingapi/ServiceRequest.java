// Stand-in for BillingClientImpl's query callables (Play Billing): kind 0 product details, kind 3 owned purchases, answered by FakePlayStore.
package billingapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.alert.MessageWrapper;
import app.billing.PurchaseResultHandler;
import store.ProductInfo;

public class ServiceRequest implements Callable {
    public final Object arg;
    public final PurchaseResultHandler handler;
    public final int kind;

    public ServiceRequest(BillingClient client, Object arg, PurchaseResultHandler handler, int kind) {
        this.arg = arg;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            ArrayList<ProductInfo> details = new ArrayList<>();
            for (Object o : (List) ((MessageWrapper) arg).delegate) {
                ProductDetails product = (ProductDetails) o;
                String price = FakePlayStore.price(product.productId);
                if (price != null) {
                    details.add(new ProductInfo(product.productId, product.productType, price));
                }
            }
            handler.handleProductDetailsResult(BillingResponses.OK, details);
        } else {
            // The store holds no purchases
            handler.handlePurchasesResult(BillingResponses.OK, new ArrayList());
        }
        return null;
    }
}

package app.billing;

import java.util.ArrayList;
import java.util.List;

/**
 * onProductDetailsRetrieved and onPurchasesRetrieved are always invoked on the activity's UI
 * thread.
 */
public interface BillingListener {
    void onDisconnected();

    void onProductDetailsRetrieved(List list);

    void onPurchasesRetrieved(ArrayList arrayList);
}

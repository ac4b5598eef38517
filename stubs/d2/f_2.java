// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing): account/profile ids, flags, update params, products.
package d2;

public class f_2 {
    public String a, b;
    public boolean c, d;
    public Object e, f, g;

    public f_2(int unused) {
    }
}

// Stand-in for com.android.billingclient.api.BillingFlowParams.ProductDetailsParams (Play Billing): product and offer token.
package d2;

import com.google.android.gms.internal.measurement.m3_2;

public class d_2 {
    public final j_2 a;
    public final String b;

    public d_2(m3_2 builder) {
        a = (j_2) builder.d;
        b = (String) builder.e;
    }
}

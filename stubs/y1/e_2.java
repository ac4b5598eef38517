// Stand-in for the Play Billing event logger (Play Billing internals): drops every event.
package y1;

import com.google.android.gms.internal.play_billing.t1_2;

public class e_2 {
    public void q(t1_2 event) {
    }
}

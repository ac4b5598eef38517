// Stand-in for the Play billing service's acknowledgePurchase / getBuyIntent calls (Play Billing): kind 1 acknowledges.
package d2;

import java.util.concurrent.Callable;

import billing.AcknowledgeCallback;

public class q_2 implements Callable {
    public final b_2 client;
    public final Object second;
    public final int kind;

    public q_2(b_2 client, Object first, Object second, int kind) {
        this.client = client;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            client.c.post(() -> ((AcknowledgeCallback) second).a(n_2.a));
        }
        // kind 2 (old getBuyIntent) is not reached: every connected client has extra params
        return null;
    }
}

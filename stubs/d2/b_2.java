// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing, obfuscated names); billingapi.BillingClient fills it in.
package d2;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class b_2 {
    // library version, main-thread handler, context, event logger
    public String b = "6.0.1";
    public Handler c;
    public Context e;
    public y1.e_2 f = new y1.e_2();
    // features the connected service supports
    public boolean i, k, l, m, n, o, p, s;

    // ready
    public abstract boolean b();

    public abstract Handler c();

    // result for a request that could not be scheduled
    public abstract g_2 d();

    public abstract Future f(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler);
}

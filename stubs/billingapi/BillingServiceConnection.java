// Stand-in for BillingClientImpl's service connection (Play Billing): once bound, the Play billing service reports every feature supported.
package billingapi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.measurement.m3_2;

public class BillingServiceConnection implements ServiceConnection {
    public final BillingClient client;
    public final m3_2 listener;
    public boolean cancelled;

    public BillingServiceConnection(BillingClient client, m3_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (cancelled) {
            return;
        }
        BillingClient c = client;
        c.connectionState = 2;
        // Sets every feature supported without asking the bound service, whereas the Play Billing
        // client queries the service before reporting setup.
        c.subscriptionsSupported = c.i = c.k = c.l = c.m = c.n = c.o = c.p = true;
        c.s = false;
        listener.f(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
        listener.g();
    }
}

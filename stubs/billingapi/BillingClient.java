// Stand-in for com.android.billingclient.api.BillingClientImpl (Play Billing, named members): state of the connection to the Play billing service.
package billingapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.billing.BillingManager;
import app.state.SharedState;
import d2.g_2;

public class BillingClient extends d2.b_2 {
    public final BillingManager listener;
    public final SharedState sharedState = new SharedState((Object) null, (Object) null);
    // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public int connectionState;
    public final m3_2 dispatcher = new m3_2();
    public BillingServiceConnection serviceConnection;
    public final Context context;
    public final String clientVersion = b;
    public boolean subscriptionsSupported;

    public BillingClient(Activity activity, BillingManager listener) {
        this.listener = listener;
        context = e = activity;
        c = new Handler(Looper.getMainLooper());
        dispatcher.d = context;
        dispatcher.e = new PurchasesUpdatedReceiver(this);
    }

    public boolean isReady() {
        return b();
    }

    @Override
    public boolean b() {
        return connectionState == 2;
    }

    public Handler getHandler() {
        return c;
    }

    @Override
    public Handler c() {
        return c;
    }

    public HttpResponse getErrorResponse() {
        return d();
    }

    @Override
    public g_2 d() {
        return connectionState == 0 || connectionState == 3 ? new g_2(-1) : new g_2(6);
    }

    public Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return f(call, timeoutMillis, onTimeout, handler);
    }

    // Callers are worker threads, so the service call runs at once on the caller's thread
    @Override
    public Future f(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Runs the call at once and ignores timeoutMillis, onTimeout and handler, whereas the Play
        // Billing client submits it to its own executor and posts onTimeout on the handler in case
        // it has not finished in time.
        FutureTask task = new FutureTask(call);
        task.run();
        return task;
    }

    public void endConnection() {
        PurchasesUpdatedReceiver receiver = (PurchasesUpdatedReceiver) dispatcher.e;
        if (receiver.registered) {
            context.unregisterReceiver(receiver);
            receiver.registered = false;
        }
        if (serviceConnection != null) {
            serviceConnection.cancelled = true;
            if (connectionState == 2) {
                try {
                    context.unbindService(serviceConnection);
                } catch (IllegalArgumentException ignored) {
                }
            }
            serviceConnection = null;
        }
        connectionState = 3;
    }
}

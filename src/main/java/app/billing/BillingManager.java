/*
 * Keeps one billing client connection for an activity and turns its results into listener
 * callbacks. connectService either reports OK at once when the client is ready or binds to the
 * Play Store billing service, sending an event with a reason code on each failed path.
 * handlePurchaseResult checks each purchase's signature, keeps the verified ones, starts an
 * acknowledge request for any not yet acknowledged, then posts the kept list to the listener on
 * the UI thread. The busy and disconnectPending flags, guarded by lock, make closing wait until
 * the running operation calls finishOperation.
 */
package app.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.widget.Toast;

import androidx.emoji2.text.n_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.p_2;

import app.alert.DispatchRunnable;
import alert.QueryParams;
import app.state.SharedState;

import billingapi.BillingClient;
import billingapi.BillingResponses;
import billingapi.BillingServiceConnection;
import billingapi.HttpResponse;
import billingapi.PurchasesUpdatedReceiver;

import inject.SignatureChecker;

import quavotro.flashalerts.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import events.EventFactory;

import org.json.JSONObject;

import reporting.ErrorReporter;

public final class BillingManager {
    public final Activity activity;
    public BillingClient billingClient;
    /**
     * Set by beginOperation and cleared by finishOperation; while true, closeClient does nothing
     * and closeClientSafely only records a pending close.
     */
    public boolean busy;
    /**
     * Records that a close was asked for during an operation, so finishOperation performs it after
     * busy is cleared.
     */
    public boolean disconnectPending;
    public final BillingListener listener;
    /**
     * Guards busy, disconnectPending and the client shutdown; the close methods take it again
     * while already holding it, which Java monitors allow.
     */
    public final Object lock = new Object();
    /**
     * Verified purchases kept by handlePurchaseResult; this same list object is handed to the
     * listener, and PurchaseResultHandler clears it before each refill.
     */
    public final ArrayList purchases = new ArrayList();
    public boolean serviceReady;
    public final QueryParams verifier = new QueryParams(26);

    /**
     * The activity field is assigned before the null check; for a non-null activity the client is
     * created and a setup thread carrying this manager, the activity and the listener is passed to
     * connectService rather than started here.
     */
    public BillingManager(Activity activity2, BillingListener billingListener) {
        this.activity = activity2;
        if (activity2 != null) {
            this.billingClient = new BillingClient(activity2, this);
            this.listener = billingListener;
            connectService(new Thread(new n_2(this, activity2, billingListener, 8)));
            return;
        }
        throw new IllegalArgumentException("Please provide a valid Context.");
    }

    /**
     * Ends the connection only when no operation is running and the client reports ready, then
     * drops the reference so later result handlers see null; a client that is not ready is kept.
     */
    public final void closeClient() {
        synchronized (this.lock) {
            if (this.busy) {
                return;
            }
            BillingClient billingClient2 = this.billingClient;
            if (billingClient2 != null && billingClient2.isReady()) {
                this.billingClient.endConnection();
                this.billingClient = null;
            }
        }
    }

    public final void closeClientSafely() {
        synchronized (this.lock) {
            if (this.busy) {
                this.disconnectPending = true;
            } else {
                try {
                    closeClient();
                } catch (Exception e) {
                    ErrorReporter.getInstance().recordException(e);
                }
            }
        }
    }

    /**
     * Binds or reuses the service connection and passes the outcome to a setup listener built from
     * this manager and the given thread.
     */
    public final void connectService(Thread thread) {
        BillingClient billingClient2 = this.billingClient;
        m3_2 setupListener = new m3_2(this, thread, 20);
        if (billingClient2.isReady()) {
            p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient2.sharedState.sendRequest(EventFactory.createRequest(6));
            setupListener.f(BillingResponses.OK);
            return;
        }
        HttpResponse billingResponses;
        // State 1 is the value set below when binding starts, so a second call in that window
        // reports SERVICE_BUSY instead of binding twice.
        if (billingClient2.connectionState == 1) {
            int unused = p_2.a;
            SharedState sharedState = billingClient2.sharedState;
            billingResponses = BillingResponses.SERVICE_BUSY;
            sharedState.sendEvent(EventFactory.createEvent(37, 6, billingResponses));
        } else if (billingClient2.connectionState == 3) {
            int unused = p_2.a;
            SharedState sharedState2 = billingClient2.sharedState;
            billingResponses = BillingResponses.SERVICE_DISCONNECTED;
            sharedState2.sendEvent(EventFactory.createEvent(38, 6, billingResponses));
        } else {
            billingClient2.connectionState = 1;
            m3_2 dispatcher = billingClient2.dispatcher;
            dispatcher.getClass();
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            PurchasesUpdatedReceiver purchasesUpdatedReceiver = (PurchasesUpdatedReceiver) dispatcher.e;
            Context context = (Context) dispatcher.d;
            // The registered flag keeps the purchases-updated receiver from being registered twice
            // across repeated connects.
            if (!purchasesUpdatedReceiver.registered) {
                context.registerReceiver((PurchasesUpdatedReceiver) purchasesUpdatedReceiver.owner.receiver, intentFilter);
                purchasesUpdatedReceiver.registered = true;
            }
            p_2.d("BillingClient", "Starting in-app billing setup.");
            // The setup listener is handed to the connection object, so a successful bind returns
            // without calling it from this method.
            billingClient2.serviceConnection = new BillingServiceConnection(billingClient2, setupListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // reason code reported with the failure event; stays 1 when the service has no info
            int reason = 1;
            // Only the first resolved service is used, and it must belong to com.android.vending
            // and have a name. Example: no match gives reason 41, another package or a null name
            // gives 40, and a bind returning false gives 39.
            List<ResolveInfo> queryIntentServices = billingClient2.context.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String servicePackage = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    if ("com.android.vending".equals(servicePackage) && serviceName != null) {
                        ComponentName componentName = new ComponentName(servicePackage, serviceName);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", billingClient2.clientVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE; returning here leaves
                        // connectionState at 1.
                        if (billingClient2.context.bindService(intent2, billingClient2.serviceConnection, 1)) {
                            p_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        reason = 39;
                    } else {
                        reason = 40;
                    }
                }
            } else {
                reason = 41;
            }
            // Each failed bind path resets the state to 0 so a later call can try again, and
            // reports BILLING_UNAVAILABLE.
            billingClient2.connectionState = 0;
            p_2.d("BillingClient", "Billing service unavailable on device.");
            SharedState sharedState3 = billingClient2.sharedState;
            billingResponses = BillingResponses.BILLING_UNAVAILABLE;
            sharedState3.sendEvent(EventFactory.createEvent(reason, 6, billingResponses));
        }
        setupListener.f(billingResponses);
    }

    /**
     * Only response code 0 processes the list; code 1 shows a failure toast and any other code
     * does nothing.
     */
    public final void handlePurchaseResult(HttpResponse httpResponse, List list) {
        int i = httpResponse.responseCode;
        Activity activity2 = this.activity;
        if (i == 0) {
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    boolean verified = false;
                    String signedData = purchase.a;
                    String signature = purchase.b;
                    try {
                        verified = SignatureChecker.verify(this.verifier.getPublicKey(), signedData, signature);
                    } catch (IOException e) {
                        // a key that cannot be read leaves the purchase unverified
                    }
                    // Purchases that fail verification, including those whose key could not be
                    // read, are dropped without notice.
                    if (verified) {
                        JSONObject jSONObject = purchase.c;
                        // Maps the raw state so that 4 becomes 2 and every other value, including
                        // a missing field defaulting to 1, becomes 1; only state 1 is kept.
                        int purchaseState = jSONObject.optInt("purchaseState", 1) != 4 ? 1 : 2;
                        if (purchaseState == 1) {
                            // A missing acknowledged field counts as acknowledged. Otherwise the
                            // token, falling back to purchaseToken and then to an empty string,
                            // goes to a worker thread after busy is set, so a close waits for it.
                            if (!jSONObject.optBoolean("acknowledged", true)) {
                                String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                                beginOperation();
                                Thread thread = new Thread(new DispatchRunnable(this, 23, optString));
                                if (this.serviceReady) {
                                    thread.start();
                                } else {
                                    connectService(thread);
                                }
                            }
                            this.purchases.add(purchase);
                        }
                    }
                }
            }
            // Runs even when the list is null, so the listener still receives the current,
            // possibly empty, list.
            activity2.runOnUiThread(new PurchaseQueryTask(this, 0));
        } else if (httpResponse.responseCode == 1) {
            Toast.makeText(activity2, activity2.getResources().getString(R.string.purchase_failed), 0).show();
        }
    }

    public final void beginOperation() {
        synchronized (this.lock) {
            this.busy = true;
        }
    }

    /**
     * Clears busy and, if a close was requested meanwhile, performs it now under the same lock;
     * PurchaseResultHandler calls this after each product-details and purchases result.
     */
    public final void finishOperation() {
        synchronized (this.lock) {
            this.busy = false;
            if (this.disconnectPending) {
                try {
                    closeClient();
                } catch (Exception e) {
                    ErrorReporter.getInstance().recordException(e);
                }
            }
        }
    }
}

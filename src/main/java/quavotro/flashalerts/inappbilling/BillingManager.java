package quavotro.flashalerts.inappbilling;

import tasks.TaskRunnable;

import startup.StartupRunnable;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.play_billing.o0_2;

import billing.BillingRequest;
import billing.OverrideTestingBillingClient;
import billing.PlayBillingClient;
import billing.PurchaseResult;
import billing.PurchasesListener;

import connection.ConnectionListener;

import quavotro.flashalerts.R;

import listeners.BillingListener;
import listeners.UiNotifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import reporting.ErrorReporter;

import security.Signatures;

public class BillingManager implements PurchasesListener {

    static {
        System.loadLibrary("flashalerts");
    }

    public static final int DEFAULT_CODE = 0;
    public final ArrayList purchases = new ArrayList();
    public PlayBillingClient billingClient;
    public boolean connected;
    public final Activity activity;
    public final BillingListener listener;
    public boolean endPending;
    public boolean busy;
    public final Object lock = new Object();

    public BillingManager(Activity activity, BillingListener listener) {
        this.activity = activity;
        e0_2 externalOfferSupportedParam = new e0_2();
        // A null activity is rejected with IllegalArgumentException.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        boolean overridesTesting;
        try {
            // 128 is PackageManager.GET_META_DATA. Any failure, including absent meta-data,
            // selects the regular client.
            overridesTesting = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            int ignored = o0_2.a;
            overridesTesting = false;
        }

        this.billingClient = overridesTesting
                ? new OverrideTestingBillingClient(externalOfferSupportedParam, activity, this)
                : new PlayBillingClient(externalOfferSupportedParam, activity, this);
        this.listener = listener;

        // This thread is not started here; it is handed to the connection listener.
        Thread connector = new Thread(new StartupRunnable(this, activity, listener, 6));
        ConnectionListener connectionListener = new ConnectionListener(this, connector, 17, false);
        this.billingClient.startConnection(connectionListener);
    }

    public final void endConnection() {
        synchronized (this.lock) {
            // Disconnects only when no work is in flight and the client is ready; afterwards the
            // client field is null.
            if (!this.busy && billingClient != null && billingClient.isReady()) {
                billingClient.disconnect();
                billingClient = null;
                return;
            }
        }
    }

    /**
     * While busy, the end is only recorded; resume() performs it once the work is done.
     */
    public final void requestEndConnection() {
        synchronized (this.lock) {
            if (this.busy) {
                this.endPending = true;
            } else {
                try {
                    this.endConnection();
                } catch (Exception e) {
                    ErrorReporter reporter = ErrorReporter.getInstance();
                    reporter.report(e);
                }

            }
        }
    }

    public final void resume() {
        synchronized (this.lock) {
            this.busy = false;
            if (this.endPending) {
                try {
                    this.endConnection();
                } catch (Exception e) {
                    ErrorReporter reporter = ErrorReporter.getInstance();
                    reporter.report(e);
                }
            }

        }
    }

    public final void pause() {
        synchronized (this.lock) {
            this.busy = true;
        }
    }

    public final void runOnConnectedClient(final BillingRequest request) {
        // Pausing before the thread exists keeps a concurrent end request from disconnecting under
        // the task.
        this.pause();
        TaskRunnable task = new TaskRunnable(this, 8, request);
        Thread thread = new Thread(task);
        if (connected) {
            thread.start();
        } else {
            ConnectionListener connectionListener = new ConnectionListener(this, thread, 17, false);
            this.billingClient.startConnection(connectionListener);
        }
    }

    @Override
    public final void onPurchasesUpdated(PurchaseResult billingResult, List list) {
        int responseCode = billingResult.responseCode;
        final Activity activity = this.activity;
        if (responseCode == 0) {
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    boolean verified = false;
                    try {
                        // The purchase is kept only if its signature checks out against the key
                        // from native code. An IOException during the check counts as a failed
                        // check.
                        verified = Signatures.verifyPurchase(getPublicKey(), purchase.a, purchase.b);
                    } catch (IOException e) {
                        // a failed check counts as unverified
                    }
                    if (!verified) {
                        continue;
                    }

                    JSONObject json = purchase.c;
                    // purchases in state 4 are neither acknowledged nor kept
                    if (json.optInt("purchaseState", 1) != 4) {
                        // If the flag is missing it defaults to true, so no acknowledge task is
                        // started for that purchase.
                        boolean acknowledged = json.optBoolean("acknowledged", true);
                        if (!acknowledged) {
                            // The token is read from "token", falling back to "purchaseToken".
                            String token = json.optString("token", json.optString("purchaseToken"));
                            // Marking busy first means an end request made while the task is
                            // pending is deferred instead of disconnecting the client.
                            this.pause();
                            TaskRunnable acknowledgeTask = new TaskRunnable(this, 9, token);
                            Thread thread = new Thread(acknowledgeTask);
                            if (this.connected) {
                                thread.start();
                            } else {
                                ConnectionListener connectionListener = new ConnectionListener(this, thread, 17, false);
                                this.billingClient.startConnection(connectionListener);
                            }
                        }

                        // The purchase is recorded without waiting for the acknowledge task to
                        // finish.
                        this.purchases.add(purchase);
                    }
                }
            }
            // The UI is notified on success even when the list is null or every purchase was
            // skipped.
            activity.runOnUiThread(new UiNotifier(this, 0));
        } else if (responseCode == 1) {
            Toast.makeText(activity, activity.getResources().getString(R.string.user_canceled_pay), Toast.LENGTH_SHORT).show();
        }

    }

    private native String getPublicKey();

}

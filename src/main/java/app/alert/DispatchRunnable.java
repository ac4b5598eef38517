/*
 * Runs one small task chosen by the integer kind, casting target and arg to the types that branch
 * expects, so the caller must pair each kind with matching objects or run() fails with a
 * ClassCastException. Several branches finish or cancel futures, hand results or exceptions to
 * completion objects, or keep a serial executor draining through scheduleNext in a finally block.
 * The two longest branches drive the Play Billing client: one validates a single product, builds
 * launch parameters, waits for a buy intent and opens the proxy billing activity, and the other
 * acknowledges a purchase token. Both billing branches end by calling finishOperation on the
 * BillingManager. The default branch stores a SurfaceHolder in the static
 * ServiceStateHolder.surfaceHolder and starts the flash pattern for the activity's current mode.
 */
package app.alert;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import billing.AcknowledgeCallback;
import app.billing.BillingManager;

import callbacks.DispatchCallback;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import quavotro.flashalerts.ui.activities.FlashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import m6.s1_2;

import n5.q1_2;

import state.ServiceStateHolder;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind},
 * on the given target and argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 15 and 17 to 23 have their own case, and 16 or any
     * other value reaches the default flash branch.
     */
    public final int kind;
    /**
     * Second operand of the task; its runtime type depends on kind, for example a Runnable for
     * kinds 0 and 3, a String purchase token for kind 23, or a SurfaceHolder for the default
     * branch.
     */
    public final Object arg;
    /**
     * Object the task acts on, cast in run() to the type the chosen kind needs; nothing is checked
     * here, so a mismatch only shows when run() executes.
     */
    public final Object target;

    /**
     * Stores the three values unchanged; the argument order here (target, kind, arg) differs from
     * the field order, so callers must keep target first.
     */
    public DispatchRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind to 3, so run() executes command and then always calls scheduleNext on
     * serialExecutor, even when command throws.
     */
    public DispatchRunnable(SerialExecutor serialExecutor, Runnable command) {
        this.kind = 3;
        this.arg = command;
        this.target = serialExecutor;
    }

    /**
     * Used by kind 7: decides, under the worker's lock, whether the worker's own future follows
     * innerFuture or is completed with a new p1.j_2 result instead.
     */
    private final void applyInnerFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        y5.a_2 innerFuture = (y5.a_2) this.arg;
        e6.l_2.h(worker, "this$0");
        e6.l_2.h(innerFuture, "$innerFuture");
        // Reading areConstraintsUnmet and completing future happen under one lock on worker.lock,
        // so code locking the same object cannot change the flag between the check and the
        // completion.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                // Constraints are no longer met: ask for a retry instead of using the inner result.
                a2.j_2 future = worker.future;
                e6.l_2.g(future, "future");
                int unusedTag = c2.a_2.a;
                future.j(new p1.j_2());
            } else {
                worker.future.l(innerFuture);
            }
        }
    }

    /**
     * Used by kind 14: stores instance as the provider's value and passes it to the handler that
     * was waiting for it, at most once per provider.
     */
    private final void provideDeferred() {
        e6.t_2 provider = (e6.t_2) this.target;
        a7.c_2 instance = (a7.c_2) this.arg;
        // provider.b still holding the sentinel e6.t_2.d marks a provider that has not yet been
        // given a value; any later call finds instance in b and throws.
        if (provider.b != e6.t_2.d) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        a7.a_2 handler;
        // The handler is taken out and the value stored in one locked step, so code locking
        // provider sees either the old handler with no value or the new value with no handler.
        synchronized (provider) {
            handler = provider.a;
            provider.a = null;
            provider.b = instance;
        }
        // The handler is called after the lock is released, so its callback does not run while
        // provider's monitor is held.
        handler.b(instance);
    }

    /**
     * Used by kind 15: puts provider, or the value it supplies, into the matching set of
     * providerSet under its lock.
     */
    private final void addToSet() {
        e6.r providerSet = (e6.r) this.target;
        a7.c_2 provider = (a7.c_2) this.arg;
        Object value = provider;
        // Checking providerSet.b and adding to the chosen set happen under one lock, so code that
        // also locks providerSet cannot swap the sets between the two steps.
        synchronized (providerSet) {
            Set values;
            // Before the set is initialized the provider itself is queued, afterwards its value is added.
            if (providerSet.b == null) {
                values = providerSet.a;
            } else {
                values = providerSet.b;
                // get() is only called once providerSet.b exists, so providers added earlier are
                // stored as-is and not resolved here.
                value = provider.get();
            }
            values.add(value);
        }
    }

    @Override
    public final void run() {
        // Starts at 25 so that kind 23's last failure branch, which assigns no reason of its own,
        // logs with reason 25.
        int acknowledgeReason = 25;
        switch (this.kind) {
            // Kind 0 has the same effect as kind 3: run the queued task, then always move the
            // executor to its next task.
            case 0:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.arg;
                serialExecutor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    // Runs in finally so the serial queue keeps moving even if runnable throws;
                    // the exception still propagates to the caller of run().
                    serialExecutor.scheduleNext();
                }
            case 1:
                ((t3.a_2) this.target).y((Typeface) this.arg);
                return;
            // Kind 2 hands a list of table names to each local observer registered in tracker.j.
            case 2:
                d1.o_2 invalidationClient = (d1.o_2) this.target;
                String[] tables = (String[]) this.arg;
                int unusedState = d1.m_2.d;
                e6.l_2.h(invalidationClient, "this$0");
                e6.l_2.h(tables, "$tables");
                d1.j_2 tracker = invalidationClient.b;
                // The copy gives every observer the same snapshot, so later changes to the
                // caller's tables array cannot reach the wrappers; for example {"a", "b"} is
                // copied once and that copy is passed to each wrapper.
                String[] tablesCopy = (String[]) Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                e6.l_2.h(tablesCopy, "tables");
                // The whole walk holds the lock on tracker.j and returns as soon as the iterator
                // is exhausted; the iterator must be a SafeIterableMap.ListIterator for the cast.
                synchronized (tracker.j) {
                    Iterator observerIterator = tracker.j.iterator();
                    while (true) {
                        SafeIterableMap.ListIterator entries = (SafeIterableMap.ListIterator) observerIterator;
                        if (!entries.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        e6.l_2.g(entry, "(observer, wrapper)");
                        d1.l_2 observer = (d1.l_2) entry.getKey();
                        d1.i_2 wrapper = (d1.i_2) entry.getValue();
                        // Observers reporting isRemote() true are skipped; only local observers
                        // get notifyByTableNames.
                        if (!observer.isRemote()) {
                            wrapper.notifyByTableNames(tablesCopy);
                        }
                    }
                }
            // Kind 3 is what the SerialExecutor constructor builds.
            case 3:
                Runnable command = (Runnable) this.arg;
                SerialExecutor executor = (SerialExecutor) this.target;
                e6.l_2.h(command, "$command");
                e6.l_2.h(executor, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    // As in kind 0, scheduleNext runs even when command throws, so the queued
                    // tasks after it still run.
                    executor.scheduleNext();
                }
            // Kind 4 cancels pendingFuture with interruption allowed only when workerWrapper.s.c
            // is an a2.a_2; in every other state it returns without touching the future.
            case 4:
                q1.a0_2 workerWrapper = (q1.a0_2) this.target;
                y5.a_2 pendingFuture = (y5.a_2) this.arg;
                if (workerWrapper.s.c instanceof a2.a_2) {
                    pendingFuture.cancel(true);
                    return;
                }
                return;
            // Kind 5 brings each listener in the list up to the tracker's current state, in list
            // order.
            case 5:
                List listenersList = (List) this.target;
                w1.f_2 stateTracker = (w1.f_2) this.arg;
                e6.l_2.h(listenersList, "$listenersList");
                e6.l_2.h(stateTracker, "this$0");
                Iterator listenerIterator = listenersList.iterator();
                while (listenerIterator.hasNext()) {
                    v1.b_2 listener = (v1.b_2) listenerIterator.next();
                    // The state is first stored in the listener's d field and then passed with
                    // listener.e to listener.d, so each listener is given stateTracker.e as it was
                    // when the loop reached it.
                    Object state = listener.d = stateTracker.e;
                    listener.d(listener.e, state);
                }
                return;
            // Kind 6 uses the same check on foregroundRunnable.c.c as kind 4: when it is an a2.a_2
            // the foreground future is cancelled, otherwise the worker's getForegroundInfoAsync()
            // result is handed to it.
            case 6:
                z1.r foregroundRunnable = (z1.r) this.target;
                a2.j_2 foregroundFuture = (a2.j_2) this.arg;
                if (foregroundRunnable.c.c instanceof a2.a_2) {
                    foregroundFuture.cancel(true);
                    return;
                } else {
                    foregroundFuture.l(foregroundRunnable.f.getForegroundInfoAsync());
                    return;
                }
            // Kind 7 delegates to applyInnerFuture, which takes the worker's lock.
            case 7:
                applyInnerFuture();
                return;
            // Kinds 8 to 12 forward target and arg unchanged to static helper methods of the
            // player classes named in each call.
            case 8:
                com.applovin.exoplayer2.b.g_2.a_2.g((com.applovin.exoplayer2.b.g_2.a_2) this.target, (String) this.arg);
                return;
            case 9:
                com.applovin.exoplayer2.l.w_2.a((com.applovin.exoplayer2.l.w_2) this.target,
                        (com.applovin.exoplayer2.l.w_2.b_2) this.arg);
                return;
            case 10:
                com.applovin.exoplayer2.m.n_2.a_2.h((com.applovin.exoplayer2.m.n_2.a_2) this.target,
                        (com.applovin.exoplayer2.m.o_2) this.arg);
                return;
            case 11:
                com.applovin.exoplayer2.m.n_2.a_2.f((com.applovin.exoplayer2.m.n_2.a_2) this.target, (String) this.arg);
                return;
            case 12:
                com.applovin.exoplayer2.m.n_2.a_2.a((com.applovin.exoplayer2.m.n_2.a_2) this.target, (Exception) this.arg);
                return;
            // Kind 13 reports the job as finished; passing false to jobFinished tells the
            // JobScheduler not to reschedule it.
            case 13:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.arg;
                int unusedJobCount = JobInfoSchedulerService.c;
                jobService.jobFinished(jobParameters, false);
                return;
            // Kind 14 delegates to provideDeferred, which throws IllegalStateException on a second
            // call for the same provider.
            case 14:
                provideDeferred();
                return;
            // Kind 15 delegates to addToSet.
            case 15:
                addToSet();
                return;
            // Kind 17 prepares the current thread with the factory's priority and StrictMode
            // policy and then runs task on that same thread.
            case 17:
                f6.a_2 threadFactory = (f6.a_2) this.target;
                Runnable task = (Runnable) this.arg;
                // Priority and policy are set before task.run() and are not restored afterwards,
                // so they stay on the thread for later work.
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            // Kind 18 runs callable on this thread and hands its result to the future held in
            // completer.d, or its exception to completer.r.
            case 18:
                Callable callable = (Callable) this.target;
                q1_2 completer = (q1_2) this.arg;
                try {
                    // Any Exception thrown by call() skips the future update and goes to the catch
                    // block instead.
                    Object result = callable.call();
                    f6.g_2 delegateFuture = (f6.g_2) completer.d;
                    int unusedFutureState = f6.g_2.k;
                    delegateFuture.getClass();
                    // A null result is replaced by AbstractResolvableFuture.NULL, so null is only
                    // ever passed as the expected value in the next call.
                    if (result == null) {
                        result = AbstractResolvableFuture.NULL;
                    }
                    // complete runs only when that call returns true; otherwise the result is not
                    // reported.
                    if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(delegateFuture, (Object) null, result)) {
                        AbstractResolvableFuture.complete(delegateFuture);
                        return;
                    }
                    return;
                } catch (Exception callException) {
                    completer.r(callException);
                    return;
                }
            // Kind 19 asks the transport's scheduler for a high-priority pass and then releases
            // the thread waiting on latch.
            case 19:
                p6.c_2 forcedSender = (p6.c_2) this.target;
                CountDownLatch latch = (CountDownLatch) this.arg;
                forcedSender.getClass();
                try {
                    h2.p_2 transport = forcedSender.h;
                    e2.c_2 priority = e2.c_2.HIGHEST;
                    // Only an h2.p_2 transport is used; for others at most a warning-level check
                    // is made and nothing is scheduled.
                    if (transport instanceof h2.p_2) {
                        // The context is built with priority HIGHEST from e2.c_2.
                        h2.i_2 transportContext = transport.a.c(priority);
                        h2.r.a().d.a(transportContext, 1);
                    } else if (Log.isLoggable(m5.b_2.p("ForcedSender"), 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (SQLException ignored) {
                }
                // Reached after the try block and also after an SQLException is caught, so a
                // waiting thread is released whether or not that database step failed.
                latch.countDown();
                return;
            // Kind 20 passes the received intent to the static handler f1_2.a.
            case 20:
                com.google.android.gms.internal.measurement.f1_2 measurementReceiver = (com.google.android.gms.internal.measurement.f1_2) this.target;
                Intent receivedIntent = (Intent) this.arg;
                measurementReceiver.getClass();
                com.google.android.gms.internal.measurement.f1_2.a(receivedIntent);
                return;
            // Kind 21 settles taskCompletionSource with the supplier's result, or with the
            // exception it throws, so the Task completes on either path.
            case 21:
                f7.p_2 resultSupplier = (f7.p_2) this.target;
                TaskCompletionSource<Object> taskCompletionSource = (TaskCompletionSource) this.arg;
                resultSupplier.getClass();
                try {
                    taskCompletionSource.setResult(resultSupplier.a());
                    return;
                } catch (Exception supplierException) {
                    taskCompletionSource.setException(supplierException);
                    return;
                }
            // Kind 22 launches the Play Billing purchase flow for one product and always ends with
            // finishOperation once the launch block is left normally.
            case 22:
                BillingManager billingManager = (BillingManager) this.target;
                d2.j_2 productDetails = (d2.j_2) this.arg;
                billingManager.getClass();
                // The params array holds exactly one entry, so the later loops over paramsList see
                // index 0 only and the type and package-name checks pass.
                d2.d_2[] paramsArray = new d2.d_2[1];
                m3_2 paramsBuilder = new m3_2();
                paramsBuilder.d = productDetails;
                // The offer token comes from productDetails.a().b; when a() returns null, e stays
                // null and the offerToken NullPointerException below is thrown.
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    paramsBuilder.e = productDetails.a().b;
                }
                if ((d2.j_2) paramsBuilder.d == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if ((String) paramsBuilder.e == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                paramsArray[0] = new d2.d_2(paramsBuilder);
                s1_2 paramsCollection = new s1_2(Arrays.asList(paramsArray));
                ArrayList paramsList = new ArrayList<>(paramsCollection);
                // With the one-entry array built above this is always true here; the empty check
                // keeps the same rule as the parameter builder.
                boolean hasProducts = !paramsList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                d2.d_2 firstParams = (d2.d_2) paramsList.get(0);
                for (int index = 0; index < paramsList.size(); index++) {
                    d2.d_2 params = (d2.d_2) paramsList.get(index);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0) {
                        d2.j_2 details = params.a;
                        // A product of type "play_pass_subs" may differ in type from the first;
                        // any other mismatch throws.
                        if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = firstParams.a.b.optString("packageName");
                for (d2.d_2 params : (ArrayList<d2.d_2>) paramsList) {
                    // The package-name rule is skipped when either the first product or the
                    // current one has type "play_pass_subs".
                    if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                            && !packageName.equals(params.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                d2.f_2 flowParams = new d2.f_2(0);
                // flowParams.c is true only when the first product's JSON has a non-empty
                // packageName; it later counts as update data in the hasUpdateParams test.
                flowParams.c = hasProducts && !((d2.d_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.a = null;
                flowParams.b = null;
                // Both parts are isEmpty(null), which is true, so hasOldPurchase is 0 and the "not
                // both" exception below cannot be thrown on this path.
                int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // Update parameters are reset to empty values: no old token, no external
                // transaction id and both mode fields 0.
                androidx.activity.result.g_2 updateParams = new androidx.activity.result.g_2(null);
                updateParams.f = null;
                updateParams.d = 0;
                updateParams.e = 0;
                updateParams.g = null;
                flowParams.e = updateParams;
                flowParams.g = new ArrayList<>();
                flowParams.d = false;
                flowParams.f = n2_2.n(paramsList);
                d2.b_2 billingClient = billingManager.billingClient;
                // Every early failure below sets logger, billingResult and logEvent and falls
                // through to the logging after this block; break launchFlow leaves without that
                // logging.
                launchFlow: {
                    d2.g_2 billingResult;
                    t1_2 logEvent;
                    y1.e_2 logger;
                    // Reason codes passed to Q here: 2 when the client is not ready, 9 for "subs"
                    // without billingClient.i, 18 for update data without billingClient.k, 19 for
                    // several SKU details without billingClient.o, and 20 for products without
                    // billingClient.p.
                    if (!billingClient.b()) {
                        logger = billingClient.f;
                        billingResult = d2.n_2.j;
                        logEvent = n5.l0_2.Q(2, 2, billingResult);
                    } else {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll((ArrayList) flowParams.g);
                        n2_2 productParamsList = (n2_2) flowParams.f;
                        Iterator skuIterator = skuDetailsList.iterator();
                        androidx.activity.e_2.x(skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator productIterator = productParamsList.iterator();
                        // firstProduct is the first entry of flowParams.f; its product id and type
                        // are used for the buy intent request.
                        d2.d_2 firstProduct = (d2.d_2) (productIterator.hasNext() ? productIterator.next() : null);
                        d2.j_2 firstDetails = firstProduct.a;
                        String productId = firstDetails.c;
                        String productType = firstDetails.d;
                        int failureReason;
                        if (productType.equals("subs") && !billingClient.i) {
                            int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                            logger = billingClient.f;
                            billingResult = d2.n_2.l;
                            failureReason = 9;
                            logEvent = n5.l0_2.Q(failureReason, 2, billingResult);
                        } else {
                            int hasUpdateParams;
                            androidx.activity.result.g_2 currentUpdateParams;
                            // hasUpdateParams is 0 only when account and profile ids, external
                            // transaction id and both mode values are empty or 0 and flags c and d
                            // are false; for example a non-empty packageName sets c and so makes
                            // it 1.
                            if (flowParams.a == null && flowParams.b == null
                                    && (String) (currentUpdateParams = (androidx.activity.result.g_2) flowParams.e).g == null
                                    && currentUpdateParams.c() == 0
                                    && ((androidx.activity.result.g_2) flowParams.e).e() == 0 && !flowParams.c && !flowParams.d) {
                                hasUpdateParams = 0;
                            } else {
                                hasUpdateParams = 1;
                            }
                            if (hasUpdateParams != 0 && !billingClient.k) {
                                int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                logger = billingClient.f;
                                billingResult = d2.n_2.f;
                                failureReason = 18;
                                logEvent = n5.l0_2.Q(failureReason, 2, billingResult);
                            } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                logger = billingClient.f;
                                billingResult = d2.n_2.m;
                                failureReason = 19;
                                logEvent = n5.l0_2.Q(failureReason, 2, billingResult);
                            } else if (productParamsList.isEmpty() || billingClient.p) {
                                boolean extraParamsSupported = billingClient.k;
                                Handler handler = billingClient.c;
                                Activity activity = billingManager.activity;
                                int errorReason;
                                buyIntent: {
                                    Callable buyIntentCall;
                                    // When billingClient.k is set, a full request bundle is built
                                    // for d2.r; without it a plain d2.q_2 request is made with
                                    // only product id and type.
                                    if (extraParamsSupported) {
                                        boolean pendingPurchasesEnabled = billingClient.l;
                                        boolean alternativeBillingEnabled = billingClient.s;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", billingClient.b);
                                        int prorationMode;
                                        // The e() value is put as prorationMode when non-zero; c()
                                        // is used only when e() is 0, and nothing is put when both
                                        // are 0.
                                        if (((androidx.activity.result.g_2) flowParams.e).e() != 0) {
                                            prorationMode = ((androidx.activity.result.g_2) flowParams.e).e();
                                            bundle.putInt("prorationMode", prorationMode);
                                        } else if (((androidx.activity.result.g_2) flowParams.e).c() != 0) {
                                            prorationMode = ((androidx.activity.result.g_2) flowParams.e).c();
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.a)) {
                                            bundle.putString("accountId", flowParams.a);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.b);
                                        }
                                        if (flowParams.d) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty((String) ((androidx.activity.result.g_2) flowParams.e).f)) {
                                            bundle.putString("oldSkuPurchaseToken",
                                                    (String) ((androidx.activity.result.g_2) flowParams.e).f);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty((String) ((androidx.activity.result.g_2) flowParams.e).g)) {
                                            bundle.putString("originalExternalTransactionId",
                                                    (String) ((androidx.activity.result.g_2) flowParams.e).g);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        if (pendingPurchasesEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        // flowParams.g was set to a new empty list above, so
                                        // skuDetailsList is empty here and the else branch runs.
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                            if (skuDetailsIterator.hasNext()) {
                                                androidx.activity.e_2.x(skuDetailsIterator.next());
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    androidx.activity.e_2.x(skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // Capacity is size minus 1 because the first product
                                            // goes in the main request and only the others are
                                            // listed as additional SKUs.
                                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            for (int productIndex = 0; productIndex < productParamsList.size(); productIndex++) {
                                                d2.d_2 productParams = (d2.d_2) productParamsList.get(productIndex);
                                                d2.j_2 productInfo = productParams.a;
                                                // Each product adds its offer token; its
                                                // skuDetailsToken and serialized doc id are added
                                                // only when non-empty, so those lists can be shorter
                                                // than offerTokens.
                                                if (!productInfo.f.isEmpty()) {
                                                    skuDetailsTokens.add(productInfo.f);
                                                }
                                                offerTokens.add(productParams.b);
                                                String serializedDocId = productInfo.g;
                                                if (!TextUtils.isEmpty(serializedDocId)) {
                                                    serializedDocIds.add(serializedDocId);
                                                }
                                                // Products after index 0 are listed in
                                                // additionalSkus and additionalSkuTypes, in the same
                                                // order, so both lists stay aligned.
                                                if (productIndex > 0) {
                                                    additionalSkus.add(((d2.d_2) productParamsList.get(productIndex)).a.c);
                                                    additionalSkuTypes.add(((d2.d_2) productParamsList.get(productIndex)).a.d);
                                                }
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // The offer token list is always put in the else branch
                                        // above, so a client without billingClient.m logs reason
                                        // 21 with result n and makes no request.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                            logger = billingClient.f;
                                            billingResult = d2.n_2.n;
                                            errorReason = 21;
                                            break buyIntent;
                                        }
                                        d2.j_2 firstProductDetails = firstProduct.a;
                                        int hasPackageName;
                                        // hasPackageName records whether skuPackageName was put
                                        // and feeds the API version choice below.
                                        if (!TextUtils.isEmpty(firstProductDetails.b.optString("packageName"))) {
                                            bundle.putString("skuPackageName", firstProductDetails.b.optString("packageName"));
                                            hasPackageName = 1;
                                        } else {
                                            hasPackageName = 0;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        Intent activityIntent = activity.getIntent();
                                        if (activityIntent == null) {
                                            int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager()
                                                        .getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException notFound) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Picks the request's API version: 17 when billingClient.p
                                        // is set and product params exist, else 15 when
                                        // billingClient.n is set and a package name was put, else
                                        // 9 when billingClient.l is set, else 6.
                                        int apiVersion = billingClient.p && !productParamsList.isEmpty() ? 17
                                                : billingClient.n && hasPackageName != 0 ? 15 : billingClient.l ? 9 : 6;
                                        buyIntentCall = new d2.r(billingClient, apiVersion, productId, productType, flowParams, bundle);
                                    } else {
                                        buyIntentCall = new d2.q_2(billingClient, productId, productType, 2);
                                    }
                                    Future future = billingClient.f(buyIntentCall, 5000L, null, handler);
                                    try {
                                        // Waits at most 5000 ms; a timeout or cancellation logs
                                        // reason 4 with result k, and any other exception logs
                                        // reason 5 with result j.
                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = com.google.android.gms.internal.play_billing.p_2.a(buyIntentBundle,
                                                "BillingClient");
                                        String debugMessage = com.google.android.gms.internal.play_billing.p_2.c(buyIntentBundle,
                                                "BillingClient");
                                        // A non-zero response code is built into a result with the
                                        // debug message, logged with reason 3 and posted to the
                                        // client's handler unless the thread was interrupted; both
                                        // paths skip the later logging.
                                        if (responseCode != 0) {
                                            d2.g_2 resultBuilder = d2.g_2.b();
                                            resultBuilder.b = responseCode;
                                            resultBuilder.c = debugMessage;
                                            d2.g_2 errorResult = resultBuilder.a();
                                            billingClient.f.q(n5.l0_2.Q(3, 2, errorResult));
                                            if (Thread.interrupted()) {
                                                break launchFlow;
                                            }
                                            androidx.appcompat.widget.j_2 errorPoster = new androidx.appcompat.widget.j_2(billingClient,
                                                    errorResult, 16);
                                            billingClient.c.post(errorPoster);
                                            break launchFlow;
                                        }
                                        // On success the PendingIntent from the buy bundle is
                                        // passed to ProxyBillingActivity, which the activity
                                        // starts.
                                        Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                                        proxyIntent.putExtra("BUY_INTENT",
                                                (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        activity.startActivity(proxyIntent);
                                    } catch (TimeoutException | CancellationException timeoutException) {
                                        int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                        logger = billingClient.f;
                                        billingResult = d2.n_2.k;
                                        errorReason = 4;
                                        break buyIntent;
                                    } catch (Exception launchException) {
                                        int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                        logger = billingClient.f;
                                        billingResult = d2.n_2.j;
                                        errorReason = 5;
                                        break buyIntent;
                                    }
                                    // The success result is not posted; break launchFlow skips the
                                    // shared logging and posting below.
                                    d2.g_2 okResult = d2.n_2.a;
                                    break launchFlow;
                                }
                                // Reached only through break buyIntent, with errorReason set to
                                // 21, 4 or 5.
                                logEvent = n5.l0_2.Q(errorReason, 2, billingResult);
                            } else {
                                int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                                logger = billingClient.f;
                                billingResult = d2.n_2.o;
                                failureReason = 20;
                                logEvent = n5.l0_2.Q(failureReason, 2, billingResult);
                            }
                        }
                    }
                    logger.q(logEvent);
                    // Thread.interrupted() also clears the interrupt flag; an interrupted thread
                    // still logs the failure but does not post the result.
                    if (!Thread.interrupted()) {
                        androidx.appcompat.widget.j_2 resultPoster = new androidx.appcompat.widget.j_2(billingClient, billingResult, 16);
                        billingClient.c.post(resultPoster);
                    }
                }
                // Reached after logging, after posting, or after a break out of launchFlow;
                // exceptions thrown by the checks above leave run() before this call.
                billingManager.finishOperation();
                return;
            // Kind 23 acknowledges a purchase token and ends with finishOperation whether or not
            // the request was submitted.
            case 23:
                BillingManager purchaseManager = (BillingManager) this.target;
                String purchaseToken = (String) this.arg;
                purchaseManager.getClass();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                d2.a_2 acknowledgeParams = new d2.a_2(0);
                acknowledgeParams.a = purchaseToken;
                d2.b_2 client = purchaseManager.billingClient;
                AcknowledgeCallback acknowledgeCallback = new AcknowledgeCallback(purchaseManager);
                d2.g_2 acknowledgeResult;
                y1.e_2 acknowledgeLogger;
                // Each failure path logs with event type 3 and hands the same result to
                // acknowledgeCallback: reason 2 and result j when not ready, 26 and result g for
                // an empty token, 27 and result b without billingClient.l.
                if (!client.b()) {
                    acknowledgeLogger = client.f;
                    acknowledgeResult = d2.n_2.j;
                    acknowledgeReason = 2;
                    acknowledgeLogger.q(n5.l0_2.Q(acknowledgeReason, 3, acknowledgeResult));
                    acknowledgeCallback.a(acknowledgeResult);
                } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                    int logLevel = com.google.android.gms.internal.play_billing.p_2.a;
                    acknowledgeLogger = client.f;
                    acknowledgeResult = d2.n_2.g;
                    acknowledgeReason = 26;
                    acknowledgeLogger.q(n5.l0_2.Q(acknowledgeReason, 3, acknowledgeResult));
                    acknowledgeCallback.a(acknowledgeResult);
                } else if (!client.l) {
                    acknowledgeLogger = client.f;
                    acknowledgeResult = d2.n_2.b;
                    acknowledgeReason = 27;
                    acknowledgeLogger.q(n5.l0_2.Q(acknowledgeReason, 3, acknowledgeResult));
                    acknowledgeCallback.a(acknowledgeResult);
                } else if (client.f(new d2.q_2(client, acknowledgeParams, acknowledgeCallback, 1), 30000L,
                        new androidx.appcompat.widget.j_2(client, acknowledgeCallback, 13), client.c()) == null) {
                    acknowledgeResult = client.d();
                    acknowledgeLogger = client.f;
                    acknowledgeLogger.q(n5.l0_2.Q(acknowledgeReason, 3, acknowledgeResult));
                    acknowledgeCallback.a(acknowledgeResult);
                }
                purchaseManager.finishOperation();
                return;
            // Kind 16 and every value without its own case reach this branch and treat target as a
            // FlashActivity.
            default:
                FlashActivity flashActivity = (FlashActivity) this.target;
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.arg;
                int unusedInitialValue = FlashActivity.initialValue;
                flashActivity.getClass();
                // The holder is written to the static field on every run of this branch, before
                // the mode is checked, so it is stored even when neither flash mode matches.
                ServiceStateHolder.surfaceHolder = surfaceHolder;
                String flashMode = flashActivity.flashMode;
                flashActivity.flashController.getClass();
                // "extra_flash_mode_call" starts flashForCall and "extra_flash_mode_text" starts
                // flashForText with a DispatchCallback of kind 25; any other mode returns without
                // flashing.
                if (flashMode.equals("extra_flash_mode_call")) {
                    flashActivity.cameraController.flashForCall();
                    return;
                } else if (flashActivity.flashMode.equals("extra_flash_mode_text")) {
                    flashActivity.cameraController.flashForText(new DispatchCallback(flashActivity, 25));
                    return;
                } else {
                    return;
                }
        }
    }
}

/*
 * Runs many unrelated deferred jobs through one Runnable class. run() switches on kind and casts
 * first and second to the types that case needs, so pairing a kind with the wrong objects fails
 * with ClassCastException only when run. Three constructors fill the same fields in different
 * orders. Cases 15 and 16 go through private helpers that read a listener under its owner's lock.
 * Case 18 and the default repost this same instance every second, so one object drives a whole
 * countdown.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.TextView;

import f4.b2_2;
import f4.b4_2;
import f4.b_2;
import f4.c3_2;
import f4.c_2;
import f4.e1_2;
import f4.e_2;
import f4.f3_2;
import f4.f4_2;
import f4.g1_2;
import f4.g2_2;
import f4.h1_2;
import f4.h4_2;
import f4.h_2;
import f4.l2;
import f4.m1_2;
import f4.n3_2;
import f4.o3_2;
import f4.p2_2;
import f4.q1_2;
import f4.q3_2;
import f4.s1_2;
import f4.v1_2;
import f4.v3_2;
import f4.w3_2;
import f4.x1_2;

import com.google.android.gms.internal.ads.ii1;
import com.google.android.gms.internal.ads.l31;
import com.google.android.gms.internal.measurement.p9;
import com.google.android.gms.internal.measurement.q9;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import quavotro.flashalerts.ui.activities.PurchaseActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable whose behaviour is picked by kind; what first and second hold depends on the kind, and
 * each case casts them to the types it needs.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Which constructor built the object decides which argument lands here, so read the
     * constructor together with the case.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments as given: firstValue in first, secondValue in second.
     */
    public TaskRunnable(Object firstValue, Object secondValue, int kindValue) {
        this.kind = kindValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Fixes kind 6, so the scheduler lands in first and the task in second.
     */
    public TaskRunnable(b4_2 scheduler, Runnable task) {
        this.kind = 6;
        this.first = scheduler;
        this.second = task;
    }

    /**
     * The parameter order is swapped here: the first argument is stored in second and the second
     * argument in first.
     */
    public TaskRunnable(Object firstValue, int kindValue, Object secondValue) {
        // Overloads are chosen by argument types, (Object, int, Object) here against (Object,
        // Object, int) above, so picking the wrong one swaps which object each case reads.
        this.kind = kindValue;
        this.second = firstValue;
        this.first = secondValue;
    }

    /**
     * Reads the listener under the lock; if no listener is set when this runs, the result is
     * dropped.
     */
    private final void deliverFailure() {
        // The listener is read and called while the owner's lock is held, so a listener set or
        // cleared under the same lock is never seen half-changed.
        synchronized (((w5.e_2) this.second).lock) {
            Object listener = ((w5.e_2) this.second).listener;
            // Casting null succeeds, so only a missing listener is skipped; a listener of another
            // type throws ClassCastException.
            if ((w5.b_2) listener != null) {
                ((w5.b_2) listener).onFailure(((com.google.android.play.core.tasks.Task) this.first).getException());
            }
        }
    }

    /**
     * Same lock and null check as deliverFailure, but the task's result goes to onSuccess.
     */
    private final void deliverSuccess() {
        synchronized (((w5.e_2) this.second).lock) {
            Object listener = ((w5.e_2) this.second).listener;
            if ((w5.c_2) listener != null) {
                ((w5.c_2) listener).onSuccess(((com.google.android.play.core.tasks.Task) this.first).getResult());
            }
        }
    }

    @Override
    public final void run() {
        // An unmatched kind falls to default, so a new kind needs its own case or it will run the
        // dialog countdown.
        int kindValue = this.kind;
        // Stays false throughout; cases 1 and 8 use it as the false outcome of their conditionals.
        boolean defaultFlag = false;
        switch (kindValue) {
            case 0:
                {
                    // Here second is the service and first the record; service.c.b() runs before
                    // the record is inspected.
                    l2 service = (l2) second;
                    service.c.b();
                    c_2 conditional = (c_2) first;
                    // A null from d() sends the record to j, otherwise to n. Either way nothing
                    // happens when no app is found for the id.
                    if (conditional.e.d() == null) {
                        b4_2 scheduler = service.c;
                        scheduler.getClass();
                        String appId = conditional.c;
                        androidx.fragment.app.z_2.checkNotNull(appId);
                        h4_2 app = scheduler.w(appId);
                        if (app != null) {
                            scheduler.j(conditional, app);
                        }
                    } else {
                        b4_2 scheduler = service.c;
                        scheduler.getClass();
                        String appId = conditional.c;
                        androidx.fragment.app.z_2.checkNotNull(appId);
                        h4_2 app = scheduler.w(appId);
                        if (app != null) {
                            scheduler.n(conditional, app);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Here first is the component and second the new value.
                    i0.j_2 component = (c3_2) first;
                    String value = (String) second;
                    // n() is called again before o(), so o() runs on what n() returns at that
                    // point.
                    h1_2 info = ((g2_2) component.c).n();
                    String previous = info.r;
                    // Only a change from an earlier non-null value counts. Setting the value for
                    // the first time, or setting it again unchanged, does not trigger o().
                    boolean changed = previous != null && !previous.equals(value) ? true : defaultFlag;
                    // The new value is always written, changed or not. For example, previous "a"
                    // and value "b" trigger o(); previous null and value "b" only store "b".
                    info.r = value;
                    if (changed) {
                        ((g2_2) component.c).n().o();
                    }
                    return;
                }
            case 2:
                {
                    // Here second is the component and first is the receiver that gets the answer.
                    i0.j_2 component = (c3_2) second;
                    v3_2 sessionSource = ((g2_2) component.c).m;
                    g2_2.g(sessionSource);
                    ((q9) p9.d.c.j()).getClass();
                    boolean enabled = ((g2_2) sessionSource.c).i.q(null, e1_2.p0);
                    g2_2 owner = (g2_2) sessionSource.c;
                    m1_2 logger;
                    String message;
                    Long sessionId;
                    // The session id stays null when the flag is off, consent is denied, s()
                    // reports a timeout for the current time, or the stored id is 0.
                    if (enabled) {
                        v1_2 storage = owner.j;
                        g2_2.f(storage);
                        if (storage.n().f(p2_2.ANALYTICS_STORAGE)) {
                            v1_2 timeoutStorage = owner.j;
                            g2_2.f(timeoutStorage);
                            owner.p.getClass();
                            if (!timeoutStorage.s(System.currentTimeMillis())) {
                                v1_2 idStorage = owner.j;
                                g2_2.f(idStorage);
                                // j() is read once to test for 0 and again for the value; 0 counts
                                // as having no session id.
                                if (idStorage.q.j() != 0L) {
                                    v1_2 valueStorage = owner.j;
                                    g2_2.f(valueStorage);
                                    sessionId = valueStorage.q.j();
                                } else {
                                    sessionId = null;
                                }
                            } else {
                                sessionId = null;
                            }
                        } else {
                            logger = owner.k;
                            g2_2.h(logger);
                            message = "Analytics storage consent denied; will not get session id";
                            logger.m.a(message);
                            sessionId = null;
                        }
                    } else {
                        logger = owner.k;
                        g2_2.h(logger);
                        message = "getSessionId has been disabled.";
                        logger.m.a(message);
                        sessionId = null;
                    }
                    Object receiver = first;
                    // The receiver is always answered: with the id when present, otherwise with
                    // y2(null). A RemoteException is only logged.
                    if (sessionId != null) {
                        // An id is handed over through utils.G, not the receiver itself, and this
                        // branch has no RemoteException handler of its own.
                        f4_2 utils = ((g2_2) component.c).n;
                        g2_2.f(utils);
                        utils.G((com.google.android.gms.internal.measurement.k0_2) receiver, sessionId);
                    } else {
                        try {
                            ((com.google.android.gms.internal.measurement.k0_2) receiver).y2(null);
                        } catch (RemoteException exception) {
                            m1_2 errorLogger = ((g2_2) component.c).k;
                            g2_2.h(errorLogger);
                            errorLogger.h.b(exception, "getSessionId failed with exception");
                        }
                    }
                    return;
                }
            case 3:
                ((c3_2) second).z((Boolean) first, true);
                return;
            case 4:
                {
                    // Here second is the client and first the screen, which may be null.
                    o3_2 client = (o3_2) second;
                    // The service interface is read once into a local, so the null check and the
                    // call use the same reference.
                    g1_2 serviceInterface = client.f;
                    Object owner = client.c;
                    if (serviceInterface == null) {
                        m1_2 logger = ((g2_2) owner).k;
                        g2_2.h(logger);
                        logger.h.a("Failed to send current screen to service");
                    } else {
                        try {
                            f3_2 screen = (f3_2) first;
                            // With no screen, a time of 0 and null names are sent in place of the
                            // screen fields.
                            if (screen == null) {
                                // The package name always comes from the owner's context c,
                                // whichever branch runs.
                                serviceInterface.J0(0L, null, null, ((g2_2) owner).c.getPackageName());
                            } else {
                                serviceInterface.J0(screen.c, screen.a, screen.b, ((g2_2) owner).c.getPackageName());
                            }
                            // t() runs only after J0 returns; a RemoteException skips it.
                            client.t();
                        } catch (RemoteException exception) {
                            m1_2 logger = ((g2_2) client.c).k;
                            g2_2.h(logger);
                            logger.h.b(exception, "Failed to send current screen to the service");
                        }
                    }
                    return;
                }
            case 5:
                // first holds the component name and second the object whose e field is passed to
                // the static v().
                o3_2.v(((n3_2) second).e, (ComponentName) first);
                return;
            case 6:
                {
                    // Here first is the scheduler and second the task, the layout the two-argument
                    // constructor fills.
                    b4_2 scheduler = (b4_2) first;
                    scheduler.b();
                    Runnable task = (Runnable) second;
                    scheduler.H().g();
                    // The pending list is created on first use, so the task is queued before r()
                    // is called.
                    if (scheduler.r == null) {
                        scheduler.r = new ArrayList<>();
                    }
                    // The list belongs to the scheduler, so tasks queued by several runnables
                    // collect in the same list, and r() is called after each add.
                    scheduler.r.add(task);
                    scheduler.r();
                    return;
                }
            case 7:
                {
                    // Unlike case 6, the scheduler comes from second.
                    b4_2 scheduler = (b4_2) second;
                    scheduler.H().g();
                    // Components are built and initialised in order before o is set; each later
                    // step reads them from the scheduler fields.
                    scheduler.m = new x1_2(scheduler);
                    // Each component is built with the scheduler, then i() is called, then it is
                    // stored; if i() throws, the field keeps its old value.
                    h_2 database = new h_2(scheduler);
                    database.i();
                    scheduler.e = database;
                    e_2 config = scheduler.I();
                    b2_2 provider = scheduler.c;
                    androidx.fragment.app.z_2.checkNotNull(provider);
                    config.e = provider;
                    q3_2 q3Component = new q3_2(scheduler);
                    q3Component.i();
                    scheduler.k = q3Component;
                    b_2 bComponent = new b_2(scheduler);
                    bComponent.i();
                    scheduler.h = bComponent;
                    q1_2 q1Component = new q1_2(scheduler, 1);
                    q1Component.i();
                    scheduler.j = q1Component;
                    w3_2 w3Component = new w3_2(scheduler);
                    w3Component.i();
                    scheduler.g = w3Component;
                    // s1_2 is stored without an i() call, unlike the components before it.
                    scheduler.f = new s1_2(scheduler);
                    // Only logs a mismatch between the two counters; startup continues either way.
                    if (scheduler.s != scheduler.t) {
                        m1_2 logger = scheduler.m();
                        Integer initialized = scheduler.s;
                        Integer expected = scheduler.t;
                        logger.h.c(initialized, "Not all upload components initialized", expected);
                    }
                    // o becomes true whether or not the two counters matched.
                    scheduler.o = true;
                    scheduler.H().g();
                    h_2 storedDatabase = scheduler.e;
                    b4_2.F(storedDatabase);
                    // S() runs on the stored database only after o is set.
                    storedDatabase.S();
                    // The first-open time is written only while its stored value is 0, so later
                    // runs keep the first timestamp.
                    if (scheduler.k.i.j() == 0L) {
                        ii1 firstOpenTime = scheduler.k.i;
                        ((r3.b_2) scheduler.p()).getClass();
                        firstOpenTime.b(System.currentTimeMillis());
                    }
                    // A() runs last, after the first-open time is settled.
                    scheduler.A();
                    return;
                }
            case 8:
                {
                    // Here second is the service the registry is reached through and first the
                    // interceptor, which may be null.
                    c3_2 registry = ((AppMeasurementDynamiteService) second).c.r;
                    g2_2.g(registry);
                    com.google.android.gms.internal.measurement.m3_2 interceptor = (com.google.android.gms.internal.measurement.m3_2) first;
                    registry.g();
                    registry.h();
                    // A non-null interceptor may replace only an empty slot or itself; passing
                    // null always clears it.
                    if (interceptor != null) {
                        com.google.android.gms.internal.measurement.m3_2 current = registry.f;
                        if (interceptor != current) {
                            androidx.fragment.app.z_2.checkState(current == null ? true : defaultFlag, "EventInterceptor already set.");
                        }
                    }
                    // f is written only after the check above, so a rejected interceptor leaves
                    // the earlier one in place.
                    registry.f = interceptor;
                    return;
                }
            case 9:
                {
                    // Here first is the manager and second the bundle passed to the state store's
                    // check.
                    n5.l_2 manager = (n5.l_2) first;
                    Bundle bundle = (Bundle) second;
                    n5.q0_2 stateStore = manager.g;
                    stateStore.getClass();
                    // The extractor loop is started only when the state store returns true for
                    // this bundle.
                    if ((Boolean) stateStore.c(new com.google.android.gms.internal.measurement.m3_2(stateStore, 15, bundle))) {
                        n5.g0_2 extractor = manager.h;
                        r5.m_2 serviceProvider = extractor.h;
                        Object[] noArgs = new Object[0];
                        d2.a_2 logger = n5.g0_2.k;
                        logger.a("Run extractor loop", noArgs);
                        AtomicBoolean looping = extractor.j;
                        // compareAndSet lets just one caller run the loop at a time; a second
                        // caller logs and returns.
                        if (looping.compareAndSet(false, true)) {
                            // Each pass fetches one task; a fetch error and a handler error are
                            // both reported through B() and a() under a session id.
                            while (true) {
                                l31 task;
                                try {
                                    task = extractor.i.a();
                                } catch (n5.f0_2 exception) {
                                    logger.b("Error while getting next extraction task: %s", exception.getMessage());
                                    int sessionId = exception.c;
                                    // A negative session id in the error means there is no session
                                    // to report, so only the log line is written.
                                    if (sessionId >= 0) {
                                        ((n5.s1_2) ((r5.n_2) serviceProvider).j()).B(sessionId);
                                        extractor.a(sessionId, exception);
                                    }
                                    // A null task after a fetch error ends the loop below, so one
                                    // failed fetch stops the draining.
                                    task = null;
                                }
                                // The loop drains tasks until a() returns null, and only then
                                // clears the looping flag.
                                if (task == null) {
                                    break;
                                }
                                try {
                                    // Types are tried in order; continue skips the unknown-type
                                    // log once a handler has run.
                                    if (task instanceof n5.a0_2) {
                                        extractor.b.a((n5.a0_2) task);
                                        continue;
                                    }
                                    if (task instanceof n5.l1) {
                                        extractor.c.a((n5.l1) task);
                                        continue;
                                    }
                                    if (task instanceof n5.x0_2) {
                                        extractor.d.a((n5.x0_2) task);
                                        continue;
                                    }
                                    if (task instanceof n5.z0_2) {
                                        extractor.e.a((n5.z0_2) task);
                                        continue;
                                    }
                                    if (task instanceof n5.e1_2) {
                                        extractor.f.a((n5.e1_2) task);
                                        continue;
                                    }
                                    if (task instanceof n5.g1_2) {
                                        extractor.g.a((n5.g1_2) task);
                                        continue;
                                    }
                                    // An unknown task type is only logged; the loop moves on to
                                    // the next task.
                                    logger.b("Unknown task type: %s", task.getClass().getName());
                                } catch (Exception exception) {
                                    // A failing task is reported against its own session id and
                                    // the loop keeps going.
                                    logger.b("Error during extraction task: %s", exception.getMessage());
                                    ((n5.s1_2) ((r5.n_2) serviceProvider).j()).B(task.a);
                                    // B() and a() both get task.a, the failing task's own session
                                    // id, before the next fetch.
                                    extractor.a(task.a, exception);
                                }
                            }
                            // Cleared once the queue is empty, so a later caller can start a new
                            // loop.
                            looping.set(false);
                            return;
                        }
                        // Reached only while another caller holds the flag; the bundle check above
                        // has already run.
                        logger.e("runLoop already looping; return");
                    }
                    return;
                }
            case 10:
                ((n5.l_2) first).d();
                return;
            case 11:
                {
                    n5.t0_2 receiver = (n5.t0_2) first;
                    Intent intent = (Intent) second;
                    receiver.b.a(receiver.c, intent);
                    return;
                }
            case 12:
                {
                    n5.b1_2 handler = (n5.b1_2) first;
                    n5.z0_2 task = (n5.z0_2) second;
                    handler.getClass();
                    // b is cast to String; the session value comes from d here but from e in case
                    // 13, and the middle argument from c here and from d there.
                    String packName = (String) task.b;
                    long sessionValue = task.d;
                    handler.a.a(packName, task.c, sessionValue);
                    return;
                }
            case 13:
                {
                    n5.h1_2 handler = (n5.h1_2) first;
                    n5.g1_2 task = (n5.g1_2) second;
                    handler.getClass();
                    String packName = (String) task.b;
                    long sessionValue = task.e;
                    handler.a.a(packName, task.d, sessionValue);
                    return;
                }
            case 14:
                // Same locking rule as deliverFailure; a null listener skips the callback.
                synchronized (((w5.e_2) second).lock) {
                    // Same lock rule as the delivery helpers, but the listener gets the whole task
                    // rather than its result or exception.
                    Object listener = ((w5.e_2) second).listener;
                    if ((w5.a_2) listener != null) {
                        ((w5.a_2) listener).onComplete((com.google.android.play.core.tasks.Task) first);
                    }
                    return;
                }
            case 15:
                deliverFailure();
                return;
            case 16:
                deliverSuccess();
                return;
            case 17:
                {
                    // Passes second and then first to the static a(), the reverse of the field
                    // order.
                    k6.n_2.a((k6.n_2) second, (n2.j_2) first);
                    return;
                }
            case 18:
                {
                    // Here second is the activity and first the label.
                    PurchaseActivity activity = (PurchaseActivity) second;
                    // One reading decides both the text shown and whether to repost.
                    long remaining = activity.discountChecker.remainingMillis();
                    // Splits the remaining milliseconds into clock fields. For example, 3,725,000
                    // ms gives 1 h, 2 min and 5 s, shown as "01:02:05". Hours are taken mod 24, so
                    // whole days are not shown.
                    long hours = remaining / 3600000L % 24L;
                    // Example: 90,061,000 ms is 25 h 1 min 1 s; 25 % 24 gives 1, so the text reads
                    // "01:01:01".
                    long minutes = remaining / 60000L % 60L;
                    long seconds = remaining / 1000L % 60L;
                    // Locale.US gives ASCII digits whatever the device locale.
                    String time = String.format(Locale.US, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes),
                            Long.valueOf(seconds));
                    // first holds the label text that goes in front of the time.
                    activity.discountTimeText.setText((String) first + "  " + time);
                    // Reposts itself every second while time remains; once the countdown reaches 0
                    // or less it stops and hides the offer views.
                    if (remaining > 0L) {
                        // Reposting this very object keeps its label, activity and kind, so each
                        // tick runs this case again.
                        activity.discountHandler.postDelayed(this, 1000L);
                    } else {
                        // Offer expired: hide every offer-related view
                        activity.discountTimeLayout.setVisibility(8);
                        activity.fiftyOffPrice1.setVisibility(8);
                        activity.fiftyOffPrice2.setVisibility(8);
                        activity.fiftyOffPrice3.setVisibility(8);
                        activity.fiftyOffPrice4.setVisibility(8);
                        activity.fiftyOffPrice5.setVisibility(8);
                        activity.originalPrice1.setVisibility(8);
                        activity.originalPrice2.setVisibility(8);
                        activity.originalPrice3.setVisibility(8);
                        activity.originalPrice4.setVisibility(8);
                        activity.originalPrice5.setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    // Here second is the dialog and first the TextView; any kind without a case
                    // also lands here and casts the same way.
                    app.language.DiscountOfferDialog dialog = (app.language.DiscountOfferDialog) second;
                    long remaining = dialog.discount.remainingMillis();
                    // Uses the same split as the offer timer, e.g. 59,000 ms shows as "00:00:59".
                    long hours = remaining / 3600000L % 24L;
                    long minutes = remaining / 60000L % 60L;
                    long seconds = remaining / 1000L % 60L;
                    String time = String.format(Locale.US, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes),
                            Long.valueOf(seconds));
                    ((TextView) first).setText(time);
                    dialog.handler.postDelayed(this, 1000L);
                    // Reposts every second with no stop condition, so the poster has to remove
                    // this runnable from the handler to end it.
                    return;
                }
        }
    }
}

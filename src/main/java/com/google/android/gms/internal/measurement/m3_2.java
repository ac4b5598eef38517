/*
 * Holds a kind and two values fixed at construction. The methods f and g ignore kind and treat d
 * as a BillingManager and e as a Thread, so only an instance built with those two can run them.
 */
package com.google.android.gms.internal.measurement;

import app.billing.BillingManager;

import billingapi.HttpResponse;

/**
 * Kind 20 is BillingManager's billing setup listener: a successful setup marks the manager ready
 * and starts the thread that waited for the connection. Built with no kind, it only holds the two
 * values d and e for the library code merged here.
 */
public class m3_2 implements v_2 {
    public final int kind;
    public Object d;
    public Object e;

    public m3_2() {
        this.kind = 0;
    }

    /**
     * Both two-value constructors store the object given first in d and the second in e. They
     * differ only in where kind sits in the parameter list.
     */
    public m3_2(Object first, int kind, Object second) {
        this.kind = kind;
        this.d = first;
        this.e = second;
    }

    public m3_2(Object manager, Object thread, int kind) {
        this.kind = kind;
        this.d = manager;
        this.e = thread;
    }

    // Setup finished
    public void f(HttpResponse result) {
        // Only responseCode 0 marks the manager ready and starts the thread. Any other code leaves
        // both untouched, so the waiting thread is never started.
        if (result.responseCode == 0) {
            ((BillingManager) d).serviceReady = true;
            ((Thread) e).start();
        }
    }

    // Service connection lost
    public void g() {
        ((BillingManager) d).serviceReady = false;
    }
}

// Stand-in for com.google.android.ump.ConsentForm and its implementation (UMP): the parts a shown form uses.
package com.google.android.ump;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import b4.FormHost;
import b4.FormView;

/**
 * No show method here; UMP's ConsentForm interface declares show(Activity, listener).
 */
public final class ConsentForm {
    public Application application;
    public FormHost host = new FormHost();
    public Dialog dialog;
    public FormView formView;
    public AtomicBoolean showCalled = new AtomicBoolean();
    public AtomicReference dismissListener = new AtomicReference();
    public AtomicReference activityTracker = new AtomicReference();
}

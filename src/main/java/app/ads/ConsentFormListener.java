package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;

import app.lifecycle.DestroyListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import b4.FormActivityTracker;
import b4.g0_2;

/**
 * Handles the outcome of loading the consent form. On load failure, or when the form cannot be
 * shown, it goes straight to ConsentManager.applySettings with the manager's checker and callback.
 * On a successful load it shows the form itself in a full-screen, non-cancelable, translucent
 * dialog on the manager's activity. It also registers an activity tracker and sets a dismiss
 * target that carries the same manager and callback.
 */
public final class ConsentFormListener
        implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, x5.b_2 {

    public final ConsentManager manager;
    public final DestroyListener callback;

    public ConsentFormListener(ConsentManager manager, DestroyListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onFailure(d2.g_2 formError) {
        manager.applySettings(manager.consentChecker, callback);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        manager.getClass();

        DestroyListener callback = this.callback;
        ConsentRequest request = new ConsentRequest(manager, callback);
        // Creating and showing a Dialog requires the main thread; a call from any other thread
        // gets an IllegalStateException.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        g0_2 error;
        // compareAndSet lets only the first show attempt through. A second attempt gets the "only
        // once" error and falls back to applySettings.
        if (form.showCalled.compareAndSet(false, true)) {
            Activity activity = manager.activity;
            FormActivityTracker visibilityTracker = new FormActivityTracker(form, activity);
            form.application.registerActivityLifecycleCallbacks(visibilityTracker);
            form.activityTracker.set(visibilityTracker);
            form.host.activity = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.formView);
            // Not cancelable, so the back key or a tap outside cannot close the form dialog.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) {
                error = new g0_2(3, "Activity with null windows is passed in.");
            } else {
                // -1 is MATCH_PARENT for both dimensions, and colour 0 is fully transparent, so
                // the form fills the window over the activity.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The ConsentRequest becomes the form's dismiss target and carries the manager and
                // callback along.
                form.dismissListener.set(request);
                dialog.show();
                form.dialog = dialog;
                form.formView.receiveEvent("UMP_messagePresented", "");
                // Success returns here; only the two error paths reach applySettings below.
                return;
            }
        } else {
            error = new g0_2(3, "ConsentForm#show can only be invoked once.");
        }
        error.a();
        // A form that cannot be shown still leads to ad settings being applied and ads being
        // initialized.
        manager.applySettings(manager.consentChecker, callback);
    }
}

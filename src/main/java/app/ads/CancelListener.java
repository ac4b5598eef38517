package app.ads;

import android.content.DialogInterface;

import app.callbacks.SplashCallback;
import app.lifecycle.DestroyListener;

/**
 * Handles cancellation of the age dialog. It starts the consent request anyway, increments a
 * stored cancel counter, clears pendingDismiss and calls the callback's onDestroy right away.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {

    public final ConsentManager manager;
    public final DestroyListener callback;

    public CancelListener(ConsentManager manager, SplashCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DestroyListener callback = this.callback;
        manager.requestConsent(callback);
        // A missing key counts from 0, so the first cancel stores 1.
        int count = manager.prefs.getInt("DIPSVNuoie", 0) + 1;
        manager.editor.putInt("DIPSVNuoie", count).apply();
        // Clearing pendingDismiss means applySettings, when it later runs, does not call onDestroy
        // a second time.
        manager.pendingDismiss = false;
        callback.onDestroy();
    }
}

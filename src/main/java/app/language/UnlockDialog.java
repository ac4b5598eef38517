/*
 * A three-way dialog in which each path runs exactly one callback. Watch and No run unlock or
 * close and then dismiss, which bypasses the cancel listener. Back and outside taps cancel
 * instead, and CancelActionListener with kind 2 uses cancelCallback for them.
 */
package app.language;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import app.callbacks.CancelActionListener;
import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.MainActivity;

/**
 * Offers free users the contacts-only feature for 6 hours in return for watching an ad. Watch runs
 * unlock, No runs close, back or an outside tap runs cancelCallback (CancelActionListener 2).
 */
public final class UnlockDialog extends Dialog {
    public final DialogCallback unlock, close;
    public DialogCallback cancelCallback;

    public UnlockDialog(MainActivity activity, DialogCallback unlock, DialogCallback close, DialogCallback cancel) {
        super(activity);
        this.unlock = unlock;
        this.close = close;
        this.cancelCallback = cancel;
        setOnCancelListener(new CancelActionListener(this, 2));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No button here calls cancel(), so cancelCallback is reached through back or an outside
        // tap.
        setContentView(R.layout.dialog_unlock);
        findViewById(R.id.btn_unlock_watch).setOnClickListener(v -> {
            unlock.k();
            dismiss();
        });
        findViewById(R.id.btn_unlock_no).setOnClickListener(v -> {
            close.k();
            dismiss();
        });
    }
}

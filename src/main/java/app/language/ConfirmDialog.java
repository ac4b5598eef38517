/*
 * A yes/no dialog whose texts and actions are fixed when it is built and attached to views in
 * onCreate. The OK button runs onOk and then dismisses. The No button, back and outside taps all
 * call cancel(), so CancelActionListener with kind 1 handles every negative path using listener.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import app.callbacks.CancelActionListener;
import quavotro.flashalerts.R;

/**
 * Yes/no question. OK runs onOk and closes; No, back and outside taps cancel, which runs
 * listener (the "no" action, may be null) through CancelActionListener 1.
 */
public final class ConfirmDialog extends Dialog {
    public final String title, message, okText, noText;
    public final DialogCallback onOk;
    /**
     * Unlike onOk this is not final, and it is null when the six-argument constructor is used.
     */
    public DialogCallback listener;

    public ConfirmDialog(Context context, String title, String message, String okText, String noText,
                         DialogCallback onOk, DialogCallback onNo) {
        super(context);
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.noText = noText;
        this.onOk = onOk;
        this.listener = onNo;
        setOnCancelListener(new CancelActionListener(this, 1));
    }

    public ConfirmDialog(Context context, String title, String message, String okText, String noText,
                         DialogCallback onOk) {
        this(context, title, message, okText, noText, onOk, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_confirm_title)).setText(title);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
        TextView ok = findViewById(R.id.btn_confirm_ok);
        TextView no = findViewById(R.id.btn_confirm_no);
        ok.setText(okText);
        no.setText(noText);
        // onOk runs before dismiss. dismiss() does not fire the cancel listener, so a confirmed
        // dialog never also runs the no action.
        ok.setOnClickListener(v -> {
            onOk.k();
            dismiss();
        });
        no.setOnClickListener(v -> cancel());
    }
}

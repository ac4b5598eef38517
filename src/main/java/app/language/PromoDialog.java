/*
 * Holds the activity, the shared preferences and their editor, a handler and the closeOnCancel
 * flag, and sends any cancel to CancelActionListener with kind 5. It sets no layout or buttons of
 * its own, so the effect of a cancel is decided entirely in that listener.
 */
package app.language;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import app.callbacks.CancelActionListener;

/**
 * Rate-us prompt of another version: no screen opens it in this one. A cancel is counted by
 * CancelActionListener's default branch.
 */
public final class PromoDialog extends Dialog {
    public final Activity activity;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final Handler handler = new Handler();
    public final boolean closeOnCancel;

    public PromoDialog(Activity activity, boolean closeOnCancel) {
        super(activity);
        this.activity = activity;
        this.closeOnCancel = closeOnCancel;
        this.preferences = activity.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        setOnCancelListener(new CancelActionListener(this, 5));
    }
}

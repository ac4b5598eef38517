package app.language;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import app.callbacks.CancelActionListener;
import quavotro.flashalerts.R;

/**
 * Rate-us prompt (no screen opens it in this version). Rate opens the store page and stops further
 * prompts; No, back or an outside tap cancel it (CancelActionListener default counts it).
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_confirm_title)).setText(R.string.rate_title);
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(R.string.rate_message);
        ((TextView) findViewById(R.id.btn_confirm_ok)).setText(R.string.nav_rate);
        ((TextView) findViewById(R.id.btn_confirm_no)).setText(R.string.no);
        findViewById(R.id.btn_confirm_ok).setOnClickListener(v -> {
            editor.putInt("QPn42OQPtr", 6).apply();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (Exception ignored) {
            }
            dismiss();
        });
        findViewById(R.id.btn_confirm_no).setOnClickListener(v -> cancel());
    }
}

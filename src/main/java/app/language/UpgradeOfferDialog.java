/*
 * A two-button offer dialog shaped like the discount offer, but without a countdown. Upgrade
 * starts PurchaseActivity from the owning activity and then dismisses, which skips the cancel
 * listener. Exit calls cancel(), so it shares CancelActionListener with kind 4 with back and
 * outside taps.
 */
package app.language;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import app.callbacks.CancelActionListener;
import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.PurchaseActivity;

/**
 * Back-press offer of the full version. Upgrade opens the purchase screen; Exit, back or an
 * outside tap cancel it (CancelActionListener 4 counts it and leaves).
 */
public final class UpgradeOfferDialog extends Dialog {
    public final Activity activity;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public UpgradeOfferDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.preferences = activity.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        setOnCancelListener(new CancelActionListener(this, 4));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upgrade_offer);
        findViewById(R.id.btn_offer_upgrade).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, PurchaseActivity.class));
            dismiss();
        });
        // Exit uses cancel() rather than dismiss() so that it is handled the same way as back or
        // an outside tap.
        findViewById(R.id.btn_offer_exit).setOnClickListener(v -> cancel());
    }
}

/*
 * An offer dialog that ticks a per-second countdown while shown and routes its two buttons. The
 * handler is created with the dialog and shared with the countdown task posted in onCreate, and
 * onStop clears it so the ticking ends once the dialog is hidden. Get starts PurchaseActivity and
 * dismisses, which bypasses the cancel listener. Exit calls cancel(), which reaches
 * CancelActionListener with kind 3.
 */
package app.language;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import app.callbacks.CancelActionListener;
import discount.DiscountManager;
import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.PurchaseActivity;

/**
 * Back-press offer while the 12-hour discount runs, with its countdown. Get opens the purchase
 * screen; Exit, back or an outside tap cancel it (CancelActionListener 3 counts it and leaves).
 */
public final class DiscountOfferDialog extends Dialog {
    public final Activity activity;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    /**
     * Handler() with no argument binds to the looper of the constructing thread, so the dialog
     * must be built on a thread with a looper, such as the UI thread.
     */
    public final Handler handler = new Handler();
    public final DiscountManager discount;

    public DiscountOfferDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.preferences = activity.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        this.discount = new DiscountManager(activity);
        setOnCancelListener(new CancelActionListener(this, 3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_discount_offer);
        // Countdown: TaskRunnable's dialog kind reposts itself every second until removed
        handler.post(new app.dispatch.TaskRunnable(findViewById(R.id.tv_offer_timer), this, 19));
        findViewById(R.id.btn_offer_get).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, PurchaseActivity.class));
            dismiss();
        });
        findViewById(R.id.btn_offer_exit).setOnClickListener(v -> cancel());
    }

    @Override
    protected void onStop() {
        // The null token removes every posted callback, including the self-reposting countdown.
        // Without this, the timer would keep updating a hidden view.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }
}

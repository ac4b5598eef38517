/*
 * Starts or stops a call flash in response to phone-state broadcasts. When the phone rings, it
 * reads the flash mode from preferences and can filter by the caller's hashed number. triggerFlash
 * then starts a WorkManager job on API 31+, FlasherService on older versions, or FlashActivity.
 * Any other state cancels whatever that mode uses and resets ServiceStateHolder.lastCaller.
 * onReceive writes flashMode before triggerFlash reads it, so that order must hold.
 */
package quavotro.flashalerts.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import compat.ContextHelper;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import keys.Guard;

import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.services.FlasherService;
import quavotro.flashalerts.ui.activities.FlashActivity;
import quavotro.flashalerts.works.FlasherWork;

import app.support.AppHelper;

import java.util.Collections;

import state.ServiceStateHolder;

import crypto.KeyHasher;

public class CallListener extends BroadcastReceiver {

    public int flashMode;
    public final Guard helper = new Guard();
    public final KeyHasher utils = new KeyHasher(21);
    /**
     * These field initializers call ContextManager.getAppContext, so the receiver can only be
     * constructed after the application has set its instance.
     */
    public final SharedPreferences prefs = ContextManager.getAppContext().getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
    public final AppHelper flashController = new AppHelper(ContextManager.getAppContext());
    public final ServiceStateHolder flashState = new ServiceStateHolder();

    /**
     * Returns early when flashing is disabled or ServiceStateHolder.flasherRunning is already set,
     * so a repeated ring broadcast does not start a second flasher. Modes 1 and 2 use the flasher,
     * 3 and 4 open the activity, and any other value starts nothing.
     */
    public final void triggerFlash() {
        // The quiet-hours update comes before the enable check, so it runs even when flashing is
        // off.
        if (prefs.getBoolean("fBdHEZimDI", false) && prefs.getBoolean("wXhpsJqEzF", true))
            flashController.updateQuietHours();

        if (!prefs.getBoolean("mttsAeyqSd", false) || ServiceStateHolder.flasherRunning) return;

        if (flashMode == 1 || flashMode == 2) {
            if (Build.VERSION.SDK_INT >= 31) {
                // The tag is the same one onReceive cancels by when the call stops ringing.
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FlasherWork.class)
                        .addTag("flasher_worker_tag")
                        .build();
                WorkManager.getInstance(ContextManager.getAppContext())
                        .enqueue(Collections.singletonList(request));
            } else {
                Intent flasher_service = new Intent(new Intent(ContextManager.getAppContext(), FlasherService.class));
                flasher_service.putExtra("extra_flash_mode", "extra_flash_mode_call");
                ContextHelper.startForegroundService(ContextManager.getAppContext(), flasher_service);
            }
        } else if (flashMode == 3 || flashMode == 4) {
            Intent flash_activity = new Intent(new Intent(ContextManager.getAppContext(), FlashActivity.class));
            flash_activity.putExtra("extra_flash_mode", "extra_flash_mode_call");
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            flash_activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextManager.getAppContext().startActivity(flash_activity);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("android.intent.action.PHONE_STATE")) {
            // Falls back to mode 1 when no mode is stored.
            flashMode = prefs.getInt("oI6oUsLBnp", 1);
            if (intent.getStringExtra("state").equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                // With the contact filter on, API 29+ hands the decision to a step posted 500 ms
                // later and returns. Older versions check the incoming number here.
                if (prefs.getBoolean("lbhSEMKJCf", false)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.PostedStep(this, 19), 500);
                        return;
                    }
                    // contacts are stored under their hashed number
                    String hashedNumber = KeyHasher.hash(intent.getStringExtra("incoming_number"));
                    // A caller matches only when the stored value equals the hash itself; a
                    // missing entry returns null, and the call does not flash.
                    if (!hashedNumber.equals(prefs.getString(hashedNumber, null)))
                        return;
                }
                triggerFlash();
            } else {
                // Any non-ringing state, such as idle or off-hook, stops the flash using the same
                // mode split triggerFlash used to start it.
                if (flashMode == 1 || flashMode == 2) {
                    if (Build.VERSION.SDK_INT >= 31)
                        WorkManager.getInstance(ContextManager.getAppContext()).cancelAllWorkByTag("flasher_worker_tag");
                    else
                        context.stopService(new Intent(context, FlasherService.class));
                } else if (flashMode == 3 || flashMode == 4) {
                    Intent stop_actvity = new Intent();
                    stop_actvity.setAction("action_finish_activity");
                    context.sendBroadcast(stop_actvity);
                }
                // Clears the number recorded by CallScreeningService for the last incoming call.
                ServiceStateHolder.lastCaller = " ";
            }
        }
    }
}

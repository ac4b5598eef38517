/*
 * Responds to ringer-mode changes when "wXhpsJqEzF" is true or absent. It builds an AppHelper on
 * the application context and runs checkRingerMode, then persistFlags, the same order used at
 * boot.
 */
package quavotro.flashalerts.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.AppHelper;

/**
 * RINGER_MODE_CHANGED: recomputes the ringer-mode gate and the combined flash gate, while the
 * master switch is on (MainActivity enables this receiver with it).
 */
public class RingModeChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE).getBoolean("wXhpsJqEzF", true)) {
            // The application context outlives this short broadcast call.
            AppHelper helper = new AppHelper(context.getApplicationContext());
            helper.checkRingerMode();
            helper.persistFlags();
        }
    }
}

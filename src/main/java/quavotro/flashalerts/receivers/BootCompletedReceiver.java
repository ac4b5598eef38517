/*
 * Restores background state after a reboot from the "hJfkRTqzXP" preferences. If "wXhpsJqEzF" is
 * on (default true), it refreshes AppHelper's gates, and when "EbwjNYNtRe" is set it starts
 * BatteryService in the foreground.
 */
package quavotro.flashalerts.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.support.AppHelper;

import compat.ContextHelper;

import quavotro.flashalerts.services.BatteryService;

import state.ServiceStateHolder;

/**
 * BOOT_COMPLETED: while the master switch is on, recomputes the flash gates (ringer mode, timer
 * window) and starts the battery saver again if it is switched on.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        // An explicit false stops here; a missing key counts as on.
        if (!prefs.getBoolean("wXhpsJqEzF", true)) return;
        AppHelper helper = new AppHelper(context.getApplicationContext());
        helper.checkRingerMode();
        // updateQuietHours ends with persistFlags
        if (prefs.getBoolean("fBdHEZimDI", false)) helper.updateQuietHours();
        else helper.persistFlags();
        // The ServiceStateHolder flag prevents a second start request while the battery service is
        // already marked running.
        if (prefs.getBoolean("EbwjNYNtRe", false) && !ServiceStateHolder.batteryRunning)
            ContextHelper.startForegroundService(context, new Intent(context, BatteryService.class));
    }
}

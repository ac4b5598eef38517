/*
 * Flashes when a posted notification comes from a selected app. Two independent checks can each
 * call checkAndFlash: one compares the package against the single package held by PackageFilter,
 * and the other looks the package name up as a preference key. checkAndFlash repeats
 * CallListener's quiet-hours update and enable check, then starts FlasherService or FlashActivity
 * in text mode.
 */
package quavotro.flashalerts.services;

import android.content.Intent;
import android.content.SharedPreferences;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import compat.ContextHelper;

import keys.Guard;

import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.ui.activities.FlashActivity;

import app.support.AppHelper;

import state.ServiceStateHolder;

import filters.PackageFilter;

public class NotificationListener extends NotificationListenerService {

    public AppHelper monitor;
    public Guard helper;
    public SharedPreferences prefs;
    public PackageFilter filter;

    @Override
    public final void onCreate() {
        monitor = new AppHelper(this);
        helper = new Guard();
        prefs = getSharedPreferences("hJfkRTqzXP", MODE_PRIVATE);
        filter = new PackageFilter(this, 21);
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        String notification_package_name = sbn.getPackageName();

        if (prefs.getBoolean("O6ebEVvyGt", false)) {
            String targetPackage = (String) filter.targetPackage;
            if (targetPackage != null && notification_package_name != null && notification_package_name.equals(targetPackage))
                checkAndFlash();
        }
        if (prefs.getBoolean("rSOCnJBMBS", false))
            if (notification_package_name.equals(prefs.getString(notification_package_name, null))) {
                checkAndFlash();
            }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
    }

    public final void checkAndFlash() {
        if (prefs.getBoolean("fBdHEZimDI", false)
                && prefs.getBoolean("wXhpsJqEzF", true))
            monitor.updateQuietHours();

        if (prefs.getBoolean("mttsAeyqSd", false)) {
            // Defaults to mode 1. As in CallListener, modes 1 and 2 start the service and 3 and 4
            // the activity, and both paths are skipped while flasherRunning is set.
            int flashMode = prefs.getInt("oI6oUsLBnp", 1);
            if (!ServiceStateHolder.flasherRunning) {
                if (flashMode == 1 || flashMode == 2) {
                    Intent flash_service = new Intent(new Intent(ContextManager.getAppContext(), FlasherService.class));
                    flash_service.putExtra("extra_flash_mode", "extra_flash_mode_text");
                    ContextHelper.startForegroundService(ContextManager.getAppContext(), flash_service);
                } else if (flashMode == 3 || flashMode == 4) {
                    Intent flash_activity = new Intent(new Intent(ContextManager.getAppContext(), FlashActivity.class));
                    flash_activity.putExtra("extra_flash_mode", "extra_flash_mode_text");
                    // NEW_TASK is needed because the start comes from the application context.
                    flash_activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextManager.getAppContext().startActivity(flash_activity);
                }
            }
        }
    }
}

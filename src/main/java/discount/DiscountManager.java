/*
 * Keeps the discount window in the "aw3mfUfYu8" preferences as a single start timestamp. refresh()
 * writes it and schedules the reminder alarm, while isActive() and remainingMillis() only compare
 * it with the current clock. Nothing here clears the timestamp, so the window opens once per
 * preference file.
 */
package discount;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.ht0;

import quavotro.flashalerts.receivers.NotificationCreatorReceiver;

/**
 * The 12-hour discount offer. Its start time is stored once, the first time refresh() runs, and
 * the offer is active for 12 hours from then unless the app was bought. One hour before the end
 * NotificationCreatorReceiver posts the "discount about to end" notification.
 */
public final class DiscountManager {
    /**
     * 12 hours in milliseconds (12 × 3,600,000).
     */
    public static final long DURATION = 43200000L;
    public final Context context;
    public final SharedPreferences preferences;

    public DiscountManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("aw3mfUfYu8", Context.MODE_PRIVATE);
    }

    // Starts the window once: 0 means no start time stored yet
    public void refresh() {
        if (preferences.getLong("etjr45y3Slo", 0L) == 0L) {
            long now = System.currentTimeMillis();
            preferences.edit().putLong("etjr45y3Slo", now).apply();
            Intent notify = new Intent(context, NotificationCreatorReceiver.class).setAction("action_create_discount_notification");
            // Request code 1 with FLAG_UPDATE_CURRENT means a later alarm built the same way
            // replaces this one instead of adding a second.
            PendingIntent pending = PendingIntent.getBroadcast(context, 1, notify,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, now + DURATION - 3600000L, pending);
        }
    }

    public boolean isActive() {
        long start = preferences.getLong("etjr45y3Slo", 0L);
        // All three must hold: a stored start, ht0(context).c() returning false, and the clock
        // still before start + DURATION.
        return start != 0L && !new ht0(context).c() && System.currentTimeMillis() < start + DURATION;
    }

    public long remainingMillis() {
        long start = preferences.getLong("etjr45y3Slo", 0L);
        // Clamped at zero once the window has ended; for example, 11 hours after the start it
        // returns 3,600,000. Unlike isActive it does not consult ht0.
        return start == 0L ? 0L : Math.max(0L, start + DURATION - System.currentTimeMillis());
    }
}

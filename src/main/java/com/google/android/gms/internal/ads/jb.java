/*
 * Keeps the unlock time in its own prefs file, separate from the app prefs that hold the feature
 * flag. The constructor loads that time into b once.
 */
package com.google.android.gms.internal.ads;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import quavotro.flashalerts.receivers.ServiceStopperReceiver;

/**
 * The contacts-only feature unlocked for 6 hours by a rewarded ad: b is the unlock time (format g),
 * or null when it was never unlocked.
 */
public class jb {
    /**
     * 6 × 60 × 60 × 1000 = 21,600,000 ms.
     */
    public static final long UNLOCK_MILLIS = 6L * 60L * 60L * 1000L;
    public final Context context;
    public final SharedPreferences preferences;
    public final SimpleDateFormat g = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
    public String b;

    public jb(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("aw3mfUfYu8", Context.MODE_PRIVATE);
        this.b = preferences.getString("xrmI5jn8xF", null);
    }

    // Stores the unlock time, turns the feature on and has ServiceStopperReceiver end it after 6 hours
    public void unlockContacts() {
        // The current time is read once so that the stored time and the alarm trigger come from
        // the same instant.
        long now = System.currentTimeMillis();
        // Minute precision drops the seconds from the stored time, while the alarm keeps them.
        b = g.format(new Date(now));
        preferences.edit().putString("xrmI5jn8xF", b).apply();
        context.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE).edit().putBoolean("lbhSEMKJCf", true).apply();
        Intent stop = new Intent(context, ServiceStopperReceiver.class).setAction("action_stop_contacts");
        // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 or later. With
        // FLAG_UPDATE_CURRENT a repeat unlock yields an equal PendingIntent, and set then replaces
        // the earlier alarm, so only the newest six-hour window stays scheduled.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, stop,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, now + UNLOCK_MILLIS, pending);
    }
}

/*
 * Tracks premium access in the shared preferences and schedules the end of a coin unlock. b and c
 * read prefs on every call, and only the unlock date c is cached, which a reloads. Calling d with
 * true records the date and sets an RTC_WAKEUP alarm that broadcasts action_stop_coin to
 * ServiceStopperReceiver five days later.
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

// The premium state: a purchased flag (set from the billing answer) and a coin-unlock flag
// (set by the coin unlock), both kept in the "hJfkRTqzXP" prefs. Premium = either of them.
public class ht0 {
    static final String PURCHASED = "premium_purchased";
    static final String COINS = "premium_coins";
    // The coin unlock lasts 5 days
    public static final long COIN_MILLIS = 5L * 24L * 60L * 60L * 1000L;

    public final Context context;
    public final SharedPreferences prefs;
    // Editor of the same prefs
    public SharedPreferences.Editor i;
    // Format of the coin-unlock date
    public SimpleDateFormat j;
    // Date the coin unlock started, or null
    public String c;

    public ht0(Context ctx) {
        context = ctx;
        prefs = ctx.getSharedPreferences("hJfkRTqzXP", 0);
        i = prefs.edit();
        j = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Non-lenient mode makes parsing reject out-of-range fields such as month 13 instead of
        // rolling them over.
        j.setLenient(false);
        c = prefs.getString("KmppLEpmKM", null);
    }

    // Premium: purchased or unlocked with coins (read on each call)
    public boolean b() {
        return c() || prefs.getBoolean(COINS, false);
    }

    // Purchased only
    public boolean c() {
        return prefs.getBoolean(PURCHASED, false);
    }

    public void f(boolean purchased) {
        i.putBoolean(PURCHASED, purchased).apply();
    }

    public void d(boolean coinUnlocked) {
        i.putBoolean(COINS, coinUnlocked);
        if (coinUnlocked) {
            // Only the day is stored, so the time of the unlock is lost, while the alarm below
            // uses the exact current millisecond.
            c = j.format(new Date());
            i.putString("KmppLEpmKM", c);
            Intent stop = new Intent(context, ServiceStopperReceiver.class).setAction("action_stop_coin");
            // A repeat coin unlock builds an equal PendingIntent, so set replaces the earlier
            // alarm and the five days restart from now.
            PendingIntent pending = PendingIntent.getBroadcast(context, 0, stop,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + COIN_MILLIS, pending);
        }
        // A single apply commits the flag and, when unlocking, the date together.
        i.apply();
    }

    // Reload the unlock date
    public void a() {
        c = prefs.getString("KmppLEpmKM", null);
    }
}

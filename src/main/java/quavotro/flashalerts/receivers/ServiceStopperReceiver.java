/*
 * Handles two stop actions. action_stop_contacts, acted on only when new ht0(context).b() is
 * false, clears the contact-filter flag in the main preferences if a given entry exists in the
 * contacts preferences file. action_stop_coin is checked separately, overwrites a stored string
 * with a fixed date-shaped value, then calls d(false) and a() on a new ht0.
 */
package quavotro.flashalerts.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.ht0;

import keys.Guard;

import java.text.SimpleDateFormat;
import java.util.Locale;

import state.ServiceStateHolder;

public class ServiceStopperReceiver extends BroadcastReceiver {

    public final ServiceStateHolder guard = new ServiceStateHolder();
    public final Guard helper = new Guard();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!new ht0(context).b()) {
            if ("action_stop_contacts".equals(intent.getAction())) {
                final Guard contactsHelper = new Guard();
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
                SharedPreferences prefs_contacts = context.getSharedPreferences("aw3mfUfYu8", 0);
                prefs_contacts.edit();
                SharedPreferences.Editor prefs_editor = context.getSharedPreferences("hJfkRTqzXP", 0).edit();
                if (prefs_contacts.getString("xrmI5jn8xF", null) != null) {
                    // CallListener checks this same flag before comparing hashed numbers, so
                    // clearing it stops ringing calls from being filtered by contact.
                    prefs_editor.putBoolean("lbhSEMKJCf", false).apply();
                }
            }
        }
        if ("action_stop_coin".equals(intent.getAction())) {
            SharedPreferences.Editor editor = context.getSharedPreferences("hJfkRTqzXP", 0).edit();
            editor.putString("KmppLEpmKM", "0000-00-00").apply();
            ht0 version = new ht0(context);
            version.d(false);
            version.a();
        }
    }
}

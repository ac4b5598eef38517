/*
 * Carries one deferred app step to a handler. The constructor stores a target and a kind, and
 * run() casts target to the class that kind expects, so a mismatched pair throws
 * ClassCastException only when the step runs. Kind 17 shows an ad, 19 checks a caller, 20 restarts
 * the battery service, and any other kind stops a flasher service. Steps 19 and 20 read shared
 * static state from ServiceStateHolder.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import crypto.KeyHasher;

import quavotro.flashalerts.customads.AppOpenAds;
import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.receivers.CallListener;
import quavotro.flashalerts.services.BatteryService;
import quavotro.flashalerts.services.FlasherService;

import state.ServiceStateHolder;

// Posted app steps; kind selects what run() does with target.
public final class PostedStep implements Runnable {

    public final Object target;
    public final int kind;

    public PostedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Back in the foreground: show the app-open ad, if one is loaded, over the last
            // started activity.
            case 17:
                AppOpenAds ads = (AppOpenAds) target;
                // With no stored activity nothing is shown, and the step ends without waiting for
                // the ad.
                if (ads.activity != null)
                    ads.showAd(ads.activity, false, () -> { });
                return;
            // Contacts-only call check (API 29+): the number came from CallScreeningService.
            case 19:
                CallListener listener = (CallListener) target;
                // The hashed number is both the preference key and the expected value, so only an
                // entry storing its own key matches; an absent entry gives null, which never
                // equals the key.
                String key = KeyHasher.hash(ServiceStateHolder.lastCaller);
                if (key.equals(listener.prefs.getString(key, null)))
                    listener.triggerFlash();
                return;
            // BatteryService went away: start it again through "battery_runagain", unless the user
            // stopped it on purpose.
            case 20:
                // The flag is used up here: clearing it means only the first restart after a
                // requested stop is skipped.
                if (ServiceStateHolder.stopRequested) {
                    ServiceStateHolder.stopRequested = false;
                    return;
                }
                BatteryService service = (BatteryService) target;
                // Both settings must be on. The first counts as on when it was never saved and the
                // second as off, so until the second setting is saved nothing is restarted.
                if (!service.prefs.getBoolean("wXhpsJqEzF", true)
                        || !service.prefs.getBoolean("EbwjNYNtRe", false))
                    return;
                Context app = ContextManager.getAppContext();
                IntentFilter filter = new IntentFilter("battery_runagain");
                // From API 33 a receiver registered at runtime must state whether it is exported;
                // older releases have no such flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    app.registerReceiver(service.placeholder, filter, Context.RECEIVER_NOT_EXPORTED);
                else
                    app.registerReceiver(service.placeholder, filter);
                // The receiver is registered before the broadcast is sent, so it cannot miss it;
                // setPackage keeps delivery inside the app, matching the not-exported
                // registration.
                app.sendBroadcast(new Intent("battery_runagain").setPackage(app.getPackageName()));
                return;
            // 30-second cap of a flash.
            default:
                ((FlasherService) target).stopSelf();
        }
    }
}

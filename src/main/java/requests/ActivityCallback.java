/*
 * One object serves all three callback roles. k() starts the chosen action, and for kind 23 the
 * same instance then receives the ad's load result and its open and close events. The rewardedAd
 * set in k() is the one those later callbacks use.
 */
package requests;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import app.ads.AdLifecycleCallback;
import app.ads.AdStateCallback;
import app.language.DialogCallback;
import quavotro.flashalerts.ui.activities.MainActivity;
import rewards.RewardedAd;

/**
 * Dialog actions on MainActivity. Kind 27 opens the notification-access settings. Kind 23 unlocks
 * the contacts-only feature for 6 hours in return for watching a rewarded ad; without an ad the
 * contacts switch goes back off.
 */
public final class ActivityCallback implements DialogCallback, AdStateCallback, AdLifecycleCallback {
    public final MainActivity activity;
    public final int kind;
    public RewardedAd rewardedAd;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void k() {
        if (kind == 23) {
            // rewardedAd is assigned before load() so onAdLoaded can show it.
            rewardedAd = new RewardedAd(activity, "ca-app-pub-0000000000000000/0000000000");
            rewardedAd.load(this);
            return;
        }
        // Every kind other than 23 takes this path.
        try {
            // On a device without that settings screen, ActivityNotFoundException is ignored and
            // nothing opens.
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public final void onAdLoaded() {
        rewardedAd.show(this);
    }

    @Override
    public final void onAdFailed() {
        // No ad means no unlock, so the switch is unchecked.
        activity.activeContactsSwitch.setChecked(false);
    }

    // Watching the ad is the reward
    @Override
    public final void onOpened() {
        activity.adManager.unlockContacts();
        activity.selectContactsText.setEnabled(true);
        activity.selectContactsLayout.setEnabled(true);
    }

    @Override
    public final void onClosed() {
        // The switch follows the stored "lbhSEMKJCf" value, default false, whether or not the ad
        // was opened.
        activity.activeContactsSwitch.setChecked(activity.preferences.getBoolean("lbhSEMKJCf", false));
    }
}

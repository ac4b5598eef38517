/*
 * Acts on MainActivity when a dialog calls k() or when CancelActionListener calls syncSwitches()
 * directly; both entry points run the same step. No step writes preferences; they only finish the
 * activity or set switch states.
 */
package app.callbacks;

import androidx.appcompat.widget.SwitchCompat;

import quavotro.flashalerts.ui.activities.MainActivity;

import app.language.DialogCallback;

/**
 * {@link DialogCallback} acting on {@link MainActivity}: step 0 finishes it, step 1 syncs the
 * notification switches with the saved state, any other step unchecks the contacts switch.
 */
public final class SwitchStateSyncer implements DialogCallback {

    private final int          step;
    private final MainActivity activity;

    public SwitchStateSyncer(MainActivity activity, int step) {
        this.step     = step;
        this.activity = activity;
    }

    @Override
    public final void k() {
        syncSwitches();
    }

    public final void syncSwitches() {
        MainActivity context = activity;
        switch (step) {
            case 0:
                context.finish();
                return;

            case 1:
                SwitchCompat sw11 = context.activeNotificationSwitch;
                // A switch shows checked only when notification access is on and its key is true.
                // If access is off while rSOCnJBMBS is true, the switch shows unchecked.
                // setChecked notifies the switch's OnCheckedChangeListener when the state changes.
                boolean notifChecked11 = context.isNotificationAccessEnabled()
                        && context.preferences.getBoolean("rSOCnJBMBS", false);
                sw11.setChecked(notifChecked11);

                SwitchCompat sw12 = context.activeSmsSwitch;
                boolean smsChecked12 = context.isNotificationAccessEnabled()
                        && context.preferences.getBoolean("O6ebEVvyGt", false);
                sw12.setChecked(smsChecked12);
                return;

            default:
                // SettingToggleListener's UnlockDialog passes steps 2 and 3, and both land here.
                SwitchCompat sw16 = context.activeContactsSwitch;
                sw16.setChecked(false);
        }
    }
}

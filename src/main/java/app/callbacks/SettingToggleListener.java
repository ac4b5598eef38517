/*
 * Handles a checked-state change on one switch, chosen by toggleId. Cases 0–9 act on MainActivity,
 * and any other id forwards the change to a Chip's internal listener. Most cases save the new
 * state under a preference key through MainActivity's editor and enable or disable dependent
 * views. Some also start or stop BatteryService, toggle the CallListener component, or call
 * flashController methods. The contacts case (4) enables the feature only after a billing check or
 * a recent saved time; otherwise it shows an UnlockDialog whose SwitchStateSyncer callbacks can
 * uncheck the switch again.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.gms.internal.ads.jb;
import com.google.android.material.chip.Chip;

import requests.ActivityCallback;
import compat.ContextHelper;
import app.language.UnlockDialog;
import state.ServiceStateHolder;

import quavotro.flashalerts.receivers.CallListener;
import quavotro.flashalerts.services.BatteryService;
import quavotro.flashalerts.ui.activities.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    private final int                    toggleId;
    /**
     * Both Activity and View implement KeyEvent.Callback, so one field can hold either a
     * MainActivity or a Chip; the toggleId decides which cast is made.
     */
    private final KeyEvent.Callback      target;

    public SettingToggleListener(KeyEvent.Callback target, int toggleId) {
        this.toggleId = toggleId;
        this.target   = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int      toggle = toggleId;
        KeyEvent.Callback       cb     = target;

        switch (toggle) {
            case 0:
                MainActivity main8 = (MainActivity) cb;
                // apply() updates the in-memory preferences at once, so calls that follow and read
                // this key already see the new value.
                main8.preferencesEditor.putBoolean("wXhpsJqEzF", isChecked).apply();
                main8.applyFeatureState();
                return;

            case 1:
                MainActivity main9 = (MainActivity) cb;
                // The seek bar can be used only while the battery switch is on.
                main9.batterySeekBar.setEnabled(isChecked);

                if (isChecked) {
                    // MpCaoRooeW always holds the inverse of the switch. Both branches write it
                    // before calling persistFlags().
                    main9.preferencesEditor.putBoolean("MpCaoRooeW", false).apply();

                    main9.flashController.persistFlags();

                    ContextHelper.startForegroundService(main9, new Intent(main9, BatteryService.class));
                } else {
                    // The flag is raised before stopService, so it is already set when the service
                    // is told to stop.
                    ServiceStateHolder.stopRequested = true;

                    main9.stopService(new Intent(main9, BatteryService.class));

                    main9.preferencesEditor.putBoolean("MpCaoRooeW", true).apply();

                    main9.flashController.persistFlags();
                }

                main9.preferencesEditor.putBoolean("EbwjNYNtRe", isChecked).apply();
                return;

            case 2:
                MainActivity main10 = (MainActivity) cb;

                ComponentName component = new ComponentName(main10, CallListener.class);
                PackageManager pm = main10.getPackageManager();

                if (isChecked) {
                    // DONT_KILL_APP keeps the app's process running while the CallListener
                    // component is enabled or disabled.
                    pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                } else {
                    pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }

                main10.preferencesEditor.putBoolean("eORTTzugfr", isChecked).apply();
                return;

            case 3:
                MainActivity main11 = (MainActivity) cb;

                // The preference is saved even if notification access is missing;
                // SwitchStateSyncer step 1 later shows the switch unchecked until access is
                // granted.
                if (isChecked && !main11.isNotificationAccessEnabled()) {
                    main11.showNotificationPermissionDialog();
                }

                main11.preferencesEditor.putBoolean("O6ebEVvyGt", isChecked).apply();
                return;

            case 4:
                MainActivity main12 = (MainActivity) cb;

                // When billing.b() is true, both checking and unchecking are saved and mirrored on
                // the contacts views without any time check.
                if (main12.billing.b()) {
                    main12.preferencesEditor.putBoolean("lbhSEMKJCf", isChecked).apply();
                    main12.selectContactsText.setEnabled(isChecked);
                    main12.selectContactsLayout.setEnabled(isChecked);
                    return;
                }

                if (isChecked) {
                    // Without premium the feature stays unlocked for 6 hours after the saved time
                    jb adManager = main12.adManager;
                    if (adManager.b != null) {
                        Date saved = null;
                        try {
                            saved = ((SimpleDateFormat) adManager.g).parse(adManager.b);
                        } catch (ParseException ignored) {
                        }
                        Date now = new Date();
                        // Integer division by 3,600,000 ms truncates to whole hours: a time saved
                        // 4.5 hours ago gives 16,200,000 / 3,600,000 = 4, which is under 6, so the
                        // feature is unlocked.
                        long diffHours = ((saved == null ? 0L : now.getTime() - saved.getTime()) / (60L * 60L * 1000L));

                        if (diffHours < 6L) {
                            main12.preferencesEditor.putBoolean("lbhSEMKJCf", true).apply();
                            main12.selectContactsText.setEnabled(isChecked);
                            main12.selectContactsLayout.setEnabled(isChecked);
                            return;
                        }
                    }

                    // SwitchStateSyncer steps 2 and 3 both fall to the default branch of
                    // syncSwitches, which unchecks the contacts switch.
                    new UnlockDialog(
                            main12,
                            new ActivityCallback(main12, 23),
                            new SwitchStateSyncer(main12, 2),
                            new SwitchStateSyncer(main12, 3)
                    ).show();
                }
                return;

            case 5:
                MainActivity main13 = (MainActivity) cb;

                if (isChecked && !main13.isNotificationAccessEnabled()) {
                    main13.showNotificationPermissionDialog();
                }

                main13.preferencesEditor.putBoolean("rSOCnJBMBS", isChecked).apply();
                main13.selectAppText.setEnabled(isChecked);
                main13.selectAppLayout.setEnabled(isChecked);
                return;

            case 6:
                MainActivity main14 = (MainActivity) cb;
                main14.preferencesEditor.putBoolean("HQXmfJdcZK", isChecked).apply();
                // Cases 6 to 8 differ only in their key, and each calls checkRingerMode before
                // persistFlags.
                main14.flashController.checkRingerMode();
                main14.flashController.persistFlags();
                return;

            case 7:
                MainActivity main15 = (MainActivity) cb;
                main15.preferencesEditor.putBoolean("jPkYlPGTqt", isChecked).apply();
                main15.flashController.checkRingerMode();
                main15.flashController.persistFlags();
                return;

            case 8:
                MainActivity main16 = (MainActivity) cb;
                main16.preferencesEditor.putBoolean("NWgeojdHcA", isChecked).apply();
                main16.flashController.checkRingerMode();
                main16.flashController.persistFlags();
                return;

            case 9:
                MainActivity main17 = (MainActivity) cb;

                SharedPreferences.Editor ed17 = main17.preferencesEditor;

                // lenohOBMbu always holds the inverse of the switch. Checking it calls
                // updateQuietHours, while unchecking it only persists the flags.
                if (isChecked) {
                    ed17.putBoolean("lenohOBMbu", false).apply();
                    main17.flashController.updateQuietHours();
                } else {
                    ed17.putBoolean("lenohOBMbu", true).apply();
                    main17.flashController.persistFlags();
                }

                main17.timerStartText.setEnabled(isChecked);
                main17.timerStopText.setEnabled(isChecked);
                main17.startTimeLayout.setEnabled(isChecked);
                main17.stopTimerLayout.setEnabled(isChecked);

                // fBdHEZimDI holds the switch's own state, apart from the inverse flag written
                // above.
                main17.preferencesEditor.putBoolean("fBdHEZimDI", isChecked).apply();
                return;

            default:
                // Chip ids are any toggleId outside 0–9; when the chip has no internal listener,
                // the change is dropped.
                Chip chip = (Chip) cb;
                CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListenerInternal;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
        }
    }
}

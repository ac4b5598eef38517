/*
 * Routes every click on the main screen through one listener, with the type fixed at construction
 * choosing the action in onClick. Most types flip one SwitchMaterial on MainActivity. Others open
 * the contacts, apps or purchase screens, show and reload an interstitial ad, open time pickers
 * for the timer's start and stop, or start and stop a flash test. Each action reads and writes
 * views, fields and preferences held by MainActivity, so the activity passed in must already have
 * them set up. The start-test and stop-test cases also swap which test layout is clickable, so the
 * two work as a pair.
 */
package app.callbacks;

import android.Manifest;
import android.app.TimePickerDialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.zj;
import com.google.android.material.switchmaterial.SwitchMaterial;

import quavotro.flashalerts.services.FlasherService;
import quavotro.flashalerts.ui.activities.AllAppsActivity;
import quavotro.flashalerts.ui.activities.AllContactsActivity;
import quavotro.flashalerts.ui.activities.FlashActivity;
import quavotro.flashalerts.ui.activities.MainActivity;
import quavotro.flashalerts.ui.activities.PurchaseActivity;

import app.ads.AdCloseCallback;
import app.ads.InterstitialLoadCallback;
import app.state.InterstitialAdHolder;
import state.ServiceStateHolder;

import java.util.Objects;

import roles.RoleHelper;

import y2.FullScreenContentCallbackWrapper;
import y2.InterstitialAdService;

public final class MainActivityClickListener implements View.OnClickListener
{
    /**
     * Selects the action in onClick. Values 0 to 14 have their own cases, and any other value
     * takes the default branch, which stops the flash test.
     */
    public final int type;
    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        int type = this.type;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                SwitchMaterial callSwitch = mainActivity.activeCallSwitch;
                // setChecked also fires any change listener registered on the switch, so tapping
                // the row acts like tapping the switch itself.
                callSwitch.setChecked(!callSwitch.isChecked());
                return;
            case 1:
                SwitchMaterial smsSwitch = mainActivity.activeSmsSwitch;
                smsSwitch.setChecked(!smsSwitch.isChecked());
                return;
            case 2:
                SwitchMaterial contactsSwitch = mainActivity.activeContactsSwitch;
                contactsSwitch.setChecked(!contactsSwitch.isChecked());
                return;
            case 3: {
                int defaultState = MainActivity.DEFAULT_STATE;
                Intent intent = null;
                // On Android 10 (Q) and later, two checks run in order: first the role checked by
                // RoleHelper, then READ_CONTACTS. Whichever check fails first starts its request
                // and returns, so this click does not open the contacts screen.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                    if (!RoleHelper.isRoleHeld((RoleManager) mainActivity.getSystemService("role"))) {
                        // Request code 52005 tags this role request when its result comes back to
                        // the activity.
                        mainActivity.startActivityForResult(RoleHelper.createRequestIntent((RoleManager) mainActivity.getSystemService("role")), 52005);
                        return;
                    } else if(!mainActivity.hasAllPermissions(new String[]{Manifest.permission.READ_CONTACTS})) {
                        mainActivity.requestPermissionsFor(321,new String[]{Manifest.permission.READ_CONTACTS});
                        return;
                    }
                    else intent=new Intent(mainActivity, AllContactsActivity.class);
                }else if(!mainActivity.hasAllPermissions(new String[]{Manifest.permission.READ_CONTACTS})) {
                    mainActivity.requestPermissionsFor(321,new String[]{Manifest.permission.READ_CONTACTS});
                    return;
                }else intent = new Intent(mainActivity, AllContactsActivity.class);
                // Reached only when intent has been set, because every other path has already
                // returned.
                mainActivity.startActivity(intent);
                return;
            }
            case 4:
                SwitchMaterial notificationSwitch = mainActivity.activeNotificationSwitch;
                notificationSwitch.setChecked(!notificationSwitch.isChecked());
                return;
            case 5: {
                int defaultState = MainActivity.DEFAULT_STATE;
                mainActivity.getClass();
                // The apps screen is started first. After that, a loaded interstitial is shown and
                // a new load is requested.
                mainActivity.startActivity(new Intent(mainActivity, AllAppsActivity.class));
                InterstitialAdHolder adStateHolder = mainActivity.interstitialAd;
                if (adStateHolder != null) {
                    InterstitialAd interstitialAdHolder = adStateHolder.ad;
                    // When no ad is loaded, nothing is shown, but the new load below still runs as
                    // long as the holder exists.
                    if(interstitialAdHolder != null){
                        // Register the close callback on the loaded ad, then show it
                        AdCloseCallback closeCallback = new AdCloseCallback(adStateHolder);
                        // The close callback is set through the ad's service. If that service is
                        // null, no callback is set but the ad is still shown.
                        zj googleAd = (zj) interstitialAdHolder;
                        try{
                            InterstitialAdService adService = googleAd.service;
                            if(adService != null){
                                adService.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(closeCallback));
                            }
                        }catch(RemoteException e){
                            // A RemoteException is only logged, so the ad is still shown when the
                            // callback could not be registered.
                            logging.AdLogger.error("#007 Could not call remote method.", e);
                        }
                        adStateHolder.ad.show(adStateHolder.activity);
                    }
                    // The holder is read again from the activity, and the load callback receives
                    // that holder.
                    adStateHolder = mainActivity.interstitialAd;
                    InterstitialAd.load(adStateHolder.activity, adStateHolder.adUnitId, adStateHolder.adRequest, new InterstitialLoadCallback(adStateHolder));
                }
                return;
            }
            case 6:
                SwitchMaterial ringSwitch = mainActivity.ringSwitch;
                ringSwitch.setChecked(!ringSwitch.isChecked());
                return;
            case 7:
                SwitchMaterial vibrateSwitch = mainActivity.vibrateSwitch;
                vibrateSwitch.setChecked(!vibrateSwitch.isChecked());
                return;
            case 8:
                SwitchMaterial silentSwitch = mainActivity.silentSwitch;
                silentSwitch.setChecked(!silentSwitch.isChecked());
                return;
            case 9: {
                int defaultState = MainActivity.DEFAULT_STATE;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, PurchaseActivity.class));
                return;
            }
            case 10:
                SwitchMaterial timerSwitch = mainActivity.timerSwitch;
                timerSwitch.setChecked(!timerSwitch.isChecked());
                return;
            case 11:
                Objects.requireNonNull(mainActivity.prefKeys);
                // When nothing is stored, the start time defaults to 18:00 and the dialog runs in
                // 24-hour mode. Passing true makes TimeSetListener write back to these same two
                // keys.
                int startHour = mainActivity.preferences.getInt("dOLrEwvhBI", 18);
                int startMinute = mainActivity.preferences.getInt("FQYdXdSUqo", 0);
                new TimePickerDialog(mainActivity, new TimeSetListener(mainActivity,true), startHour, startMinute, true).show();
                return;
            case 12:
                Objects.requireNonNull(mainActivity.prefKeys);
                // The stop time defaults to 06:00. Passing false makes TimeSetListener write to
                // these stop keys.
                int stopHour = mainActivity.preferences.getInt("uphOVtkmWn", 6);
                int stopMinute = mainActivity.preferences.getInt("VLYQYluocE", 0);
                new TimePickerDialog(mainActivity, new TimeSetListener(mainActivity,false), stopHour, stopMinute, true).show();
                return;
            case 13:
                SwitchMaterial batterySwitch = mainActivity.batterySwitch;
                batterySwitch.setChecked(!batterySwitch.isChecked());
                return;
            case 14:
                // A new flash starts only when ServiceStateHolder reports that none is running.
                // The button states below are updated in either case.
                if (!ServiceStateHolder.flasherRunning) {
                    int flashMode = mainActivity.flashMode;
                    ServiceStateHolder serviceStateHolder = mainActivity.serviceStateHolder;
                    // Modes 1 and 2 run the flash through the foreground FlasherService, and modes
                    // 3 and 4 open FlashActivity. Any other mode starts nothing, but the buttons
                    // still switch.
                    if (flashMode == 1 || flashMode == 2) {
                        Intent intent = new Intent(new Intent(mainActivity, FlasherService.class));
                        // getClass() here has no effect other than throwing if serviceStateHolder
                        // is null.
                        serviceStateHolder.getClass();
                        intent.putExtra("extra_flash_mode", "extra_flash_mode_call");
                        compat.ContextHelper.startForegroundService(mainActivity, intent);
                    } else if (flashMode == 3 || flashMode == 4) {
                        Intent intent = new Intent(new Intent(mainActivity, FlashActivity.class));
                        serviceStateHolder.getClass();
                        intent.putExtra("extra_flash_mode", "extra_flash_mode_call");
                        mainActivity.startActivity(intent);
                    }
                }
                // Marks start as active and stop as inactive. Only the stop layout accepts taps
                // until the default branch reverses this.
                mainActivity.testStartText.setTextColor(Color.parseColor("#00838F"));
                mainActivity.testStopText.setTextColor(Color.parseColor("#000000"));
                mainActivity.startTestLayout.setClickable(false);
                mainActivity.stopTestLayout.setClickable(true);
                return;
            default:
                // Stops the test according to how each mode started it: modes 1 and 2 stop
                // FlasherService, and modes 3 and 4 send the action_finish_activity broadcast
                // instead.
                int mode = mainActivity.flashMode;
                if (mode == 1 || mode == 2) {
                    mainActivity.stopService(new Intent(mainActivity, FlasherService.class));
                } else if (mode == 3 || mode == 4) {
                    Intent intent = new Intent();
                    mainActivity.serviceStateHolder.getClass();
                    intent.setAction("action_finish_activity");
                    mainActivity.sendBroadcast(intent);
                }
                // Reverses the colors and clickability set by case 14, so start can be tapped
                // again.
                mainActivity.testStartText.setTextColor(Color.parseColor("#000000"));
                mainActivity.testStopText.setTextColor(Color.parseColor("#00838F"));
                mainActivity.startTestLayout.setClickable(true);
                mainActivity.stopTestLayout.setClickable(false);
                return;
        }
    }

    public MainActivityClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }
}

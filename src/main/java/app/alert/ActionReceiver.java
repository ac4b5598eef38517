/*
 * Routes each broadcast to one of thirteen behaviours chosen by kind, and each branch casts target
 * to the type that behaviour needs, so kind and target must be set to agree. Some branches only
 * forward the intent or call into target. Others act themselves: they map the active network to a
 * code, track screen lock, restart the battery service, store a battery-level flag, or shut down
 * the flash activity. Kind 10 unregisters this receiver on every broadcast, and kind 9 does so
 * once connected and then drops target.
 */
package app.alert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.ki1;
import com.google.android.gms.internal.ads.nd0;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.rm0;
import com.google.android.gms.internal.ads.yn0;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.SyncTask;

import compat.ContextHelper;
import state.ServiceStateHolder;
import device.ReceiverRegistry;
import device.ScreenState;
import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.services.BatteryService;
import quavotro.flashalerts.ui.activities.FlashActivity;
import reporting.ErrorReporter;
import tracker.BroadcastTracker;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Receiver shared by several components; kind selects what a broadcast does with target.
public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Branch selector read on every broadcast: 0 to 11 pick a case, and any other value, such as
     * 12 from the FlashActivity constructor, runs the default branch.
     */
    public int kind;
    /**
     * Object the chosen branch casts and acts on. Kind 9 sets it to null once its task is
     * enqueued, and that branch's null check then makes later broadcasts do nothing.
     */
    public Object target;

    /**
     * Defaults to kind 10 with a fresh ServiceStateHolder; that branch only checks target for
     * null.
     */
    public ActionReceiver() {
        this.kind = 10;
        this.target = new ServiceStateHolder();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0:
                ((ChangeListener) this.target).onChange();
                return;
            case 1:
                ((BroadcastTracker) this.target).handleIntent(intent);
                return;
            case 2:
                // Matching receivers are collected before any of them runs, so a receiver that
                // edits registry.receiverFilters from its onReceive cannot disturb the map
                // iteration. The lock on registry is held until every match has been called.
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                synchronized (registry) {
                    ArrayList receivers = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.receiverFilters).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            receivers.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = receivers.size();
                    int index = 0;
                    while (index < size) {
                        BroadcastReceiver receiver = (BroadcastReceiver) receivers.get(index);
                        index++;
                        receiver.onReceive(context, intent);
                    }
                }
                return;
            case 3:
                // USER_PRESENT marks the device unlocked, SCREEN_OFF marks it locked, and every
                // other action leaves unlocked unchanged.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((ScreenState) this.target).unlocked = true;
                    return;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        ((ScreenState) this.target).unlocked = false;
                        return;
                    }
                    return;
                }
            case 4:
                b9 controller = (b9) this.target;
                Handler handler = b9.o;
                controller.d();
                return;
            case 5:
                ja listener = (ja) this.target;
                int state = ja.r_2;
                listener.c(3);
                return;
            case 6:
                // Map the active network to a connection type code.
                int networkType = 0;
                // Codes: 0 when there is no ConnectivityManager or a SecurityException is thrown,
                // 1 when disconnected, 2 for Wi-Fi, 7 for Ethernet, 5 for WiMAX and 8 for any
                // other non-mobile type. Mobile types are coded from their subtype below.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            if (type == ConnectivityManager.TYPE_WIFI) {
                                networkType = 2;
                            } else if (type != ConnectivityManager.TYPE_MOBILE && type != ConnectivityManager.TYPE_MOBILE_DUN
                                    && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                if (type != ConnectivityManager.TYPE_WIMAX) {
                                    if (type != ConnectivityManager.TYPE_ETHERNET) {
                                        networkType = 8;
                                    } else {
                                        networkType = 7;
                                    }
                                } else {
                                    networkType = 5;
                                }
                            } else {
                                // Subtypes 1 and 2 give 3, the listed 3 to 17 give 4, 13 gives 5
                                // and 18 gives 2. 20 gives 9 only when qs0.a is at least 29 and
                                // otherwise stays 0, and any unlisted subtype gives 6; for
                                // example, 16 yields 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        if (qs0.a >= 29) {
                                            networkType = 9;
                                            break;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            }
                        }
                    } catch (SecurityException unused) {
                    }
                }
                // A code of 5 with qs0.a at least 31 is not reported directly. A telephony
                // callback built from the monitor is registered and at once unregistered, and only
                // a failure to get the telephony service or to register falls back to reporting 5.
                if (qs0.a >= 31 && networkType == 5) {
                    yn0 networkMonitor = (yn0) this.target;
                    TelephonyManager telephonyManager;
                    try {
                        telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    } catch (RuntimeException unused2) {
                        yn0.f(5, networkMonitor);
                        return;
                    }
                    telephonyManager.getClass();
                    try {
                        rm0 callback = new rm0(networkMonitor);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException unused3) {
                        yn0.f(5, networkMonitor);
                        return;
                    }
                }
                // Every other outcome, including 0 and a 5 when qs0.a is below 31, is passed
                // straight to the monitor.
                yn0.f(networkType, (yn0) this.target);
                return;
            case 7:
                ki1 dispatcher = (ki1) this.target;
                dispatcher.b.post(new nd0(dispatcher, 15));
                return;
            case 8:
                ((app.receiver.ReceiverRegistrar) this.target).onReceive(context, intent);
                return;
            case 9:
                // Nothing happens until isDeviceConnected() is true. The task is then enqueued
                // with no delay, this receiver is removed from the task's context so it fires
                // once, and target is cleared.
                SyncTask task = (SyncTask) this.target;
                if (task != null && task.isDeviceConnected()) {
                    SyncTask currentTask = (SyncTask) this.target;
                    ((FirebaseMessaging) currentTask.firebaseMessaging).getClass();
                    FirebaseMessaging.enqueueTaskWithDelaySeconds(currentTask, 0L);
                    ((SyncTask) this.target).getContext().unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            case 10:
                // Only the action battery_runagain starts BatteryService in the foreground.
                // Whatever the action, the receiver then unregisters itself from the app context,
                // and a failure there is reported rather than thrown.
                if (intent.getAction() != null) {
                    String action = intent.getAction();
                    Objects.requireNonNull((ServiceStateHolder) this.target);
                    if (action.equals("battery_runagain")) {
                        ContextHelper.startForegroundService(context, new Intent(context, BatteryService.class));
                    }
                }
                Context appContext = ContextManager.getAppContext();
                try {
                    appContext.unregisterReceiver(this);
                    return;
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    return;
                }
            case 11:
                // Stores the level extra, 0 when absent, in the static
                // BatteryService.instanceCount. It then saves a flag that is true when the level
                // reaches the saved threshold, 20 by default: a level of 15 with no threshold
                // saved stores false, while 20 stores true. apply() updates the preferences in
                // memory at once and writes to disk in the background, before persistFlags() runs.
                BatteryService.instanceCount = intent.getIntExtra("level", 0);
                BatteryService batteryService = (BatteryService) this.target;
                SharedPreferences.Editor editor = batteryService.prefsEditor;
                Objects.requireNonNull(batteryService.helper);
                int level = BatteryService.instanceCount;
                SharedPreferences prefs = batteryService.prefs;
                Objects.requireNonNull(batteryService.helper);
                Objects.requireNonNull(batteryService.helper);
                editor.putBoolean("MpCaoRooeW", level >= prefs.getInt("hqhNdzkNDe", 20)).apply();
                ((BatteryService) this.target).batteryMonitor.persistFlags();
                return;
            default:
                // Default branch, reached by kind 12. Only action_finish_activity acts, and a null
                // action or any other action is ignored.
                if (intent.getAction() != null) {
                    String action2 = intent.getAction();
                    // Throws NullPointerException when flashController is null, before the action
                    // is compared.
                    Objects.requireNonNull(((FlashActivity) this.target).flashController);
                    if (action2.equals("action_finish_activity")) {
                        ((FlashActivity) this.target).cameraController.release();
                        ((FlashActivity) this.target).handler.removeCallbacksAndMessages(null);
                        // An unregister failure is reported but does not stop finish() from
                        // running.
                        try {
                            ((FlashActivity) this.target).unregisterReceiver(((FlashActivity) this.target).finishReceiver);
                        } catch (Exception exception) {
                            ErrorReporter.getInstance().report(exception);
                        }
                        ((FlashActivity) this.target).finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ActionReceiver(SyncTask task) {
        this.kind = 9;
        this.target = task;
    }

    public ActionReceiver(FlashActivity flashActivity) {
        this.kind = 12;
        this.target = flashActivity;
    }

    /**
     * kind and target must match the cast in the corresponding branch of onReceive, otherwise the
     * first broadcast throws ClassCastException.
     */
    public ActionReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionReceiver(Object target, int kind, int extra) {
        this.kind = kind;
        this.target = target;
    }
}

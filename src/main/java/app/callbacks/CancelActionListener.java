/*
 * Handles the cancel of a dialog on one of several targets, chosen by the action number. Action 0
 * recreates MainActivity. Actions 1 and 2 pass the cancel back to the dialog's SwitchStateSyncer
 * so that switches match the saved state. The offer dialogs in actions 3, 4 and the default add
 * one to a stored cancel counter. They then either finish the host activity or move its task to
 * the back. The task is moved back unless the application is a ContextManager whose appOpenAds has
 * no ad available and none showing; in that case the activity is finished.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;

import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.ui.activities.MainActivity;

import app.language.ConfirmDialog;
import app.language.DiscountOfferDialog;
import app.language.DialogCallback;
import app.language.UpgradeOfferDialog;
import app.language.PromoDialog;
import app.language.UnlockDialog;

/**
 * The action value fixes the target's type: MainActivity, ConfirmDialog, UnlockDialog, DiscountOfferDialog,
 * UpgradeOfferDialog or PromoDialog. A mismatched target throws ClassCastException.
 */
public final class CancelActionListener implements DialogInterface.OnCancelListener {

    private final Object target;
    private final int    action;

    public CancelActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int action = this.action;
        Object target = this.target;

        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) target;

                activity.recreate();
                return;

            case 1:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                // A null listener leaves the switches as they are; a non-null one must be a
                // SwitchStateSyncer, or the cast below throws.
                DialogCallback listener = confirmDialog.listener;

                if (listener != null) {
                    ((SwitchStateSyncer) listener).syncSwitches();
                }

                return;

            case 2:
                UnlockDialog f2t = (UnlockDialog) target;
                // UnlockDialogs built by SettingToggleListener get SwitchStateSyncer steps 2 and
                // 3, and both uncheck the contacts switch.
                SwitchStateSyncer syncer2 = (SwitchStateSyncer) f2t.cancelCallback;

                if (syncer2 != null) {
                    syncer2.syncSwitches();
                }

                return;

            case 3:
                DiscountOfferDialog f2AppClose = (DiscountOfferDialog) target;
                // The counter is read, incremented and written back: a missing key reads as 0 and
                // is stored as 1, and a stored 4 becomes 5. Clearing the handler with a null token
                // drops every callback and message still queued on it, so nothing the dialog
                // scheduled runs after the cancel.
                int keyCount3 = ((SharedPreferences) f2AppClose.preferences).getInt("OTqOTp0vzR", 0);
                ((SharedPreferences.Editor) f2AppClose.editor).putInt("OTqOTp0vzR", keyCount3 + 1).apply();
                ((Handler) f2AppClose.handler).removeCallbacksAndMessages(null);

                Activity act3 = f2AppClose.activity;
                Application app3 = act3.getApplication();

                // If the application is not a ContextManager, the ad check is skipped and the task
                // always moves to the back. moveTaskToBack(true) keeps the activity alive instead
                // of destroying it.
                if (app3 instanceof ContextManager) {
                    ContextManager manager = (ContextManager) app3;

                    if (!manager.appOpenAds.isAdAvailable() && !manager.appOpenAds.isShowing) {
                        act3.finish();
                        return;
                    }
                }

                act3.moveTaskToBack(true);
                return;

            case 4:
                UpgradeOfferDialog k2AppClose = (UpgradeOfferDialog) target;
                // Same counter key as the DiscountOfferDialog case, so cancels of both dialogs add to one
                // total.
                int keyCount2 = k2AppClose.preferences.getInt("OTqOTp0vzR", 0);
                k2AppClose.editor.putInt("OTqOTp0vzR", keyCount2 + 1).apply();

                Activity act2 = k2AppClose.activity;
                Application app2 = act2.getApplication();

                if (app2 instanceof ContextManager) {
                    ContextManager manager = (ContextManager) app2;

                    if (!manager.appOpenAds.isAdAvailable() && !manager.appOpenAds.isShowing) {
                        act2.finish();
                        return;
                    }
                }

                act2.moveTaskToBack(true);
                return;

            default:
                PromoDialog m2AppClose = (PromoDialog) target;
                // PromoDialog counts under its own key, separate from the shared OTqOTp0vzR total.
                int keyCount = m2AppClose.preferences.getInt("QPn42OQPtr", 0);
                m2AppClose.editor.putInt("QPn42OQPtr", keyCount + 1).apply();
                m2AppClose.handler.removeCallbacksAndMessages(null);

                // The counter and handler are updated on every cancel, but the activity is
                // finished or sent back only when closeOnCancel is set.
                if (m2AppClose.closeOnCancel) {
                    Activity act1 = m2AppClose.activity;
                    Application app1 = act1.getApplication();

                    if (app1 instanceof ContextManager) {
                        ContextManager manager = (ContextManager) app1;
                        if (!manager.appOpenAds.isAdAvailable() && !manager.appOpenAds.isShowing) {
                            act1.finish();
                            return;
                        }
                    }

                    act1.moveTaskToBack(true);
                }
        }
    }
}

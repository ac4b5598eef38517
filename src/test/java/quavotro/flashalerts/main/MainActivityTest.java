/*
 * Drives the main settings screen through row clicks, dialogs, seek bars, time pickers and the
 * drawer. Results are checked in the app preferences, the separate offers file, the enabled state
 * of receivers, and the services and activities that were started or stopped. open stores the
 * later-start flag and grants phone state before building, while openAsIs builds as is; each call
 * replaces controller and main, so the helpers act on the newest screen. Preferences outlive each
 * open within a test, which lets a reopened screen show what an earlier one stored. The "Job"
 * headings group the tests by the area they cover.
 */
package quavotro.flashalerts.main;

import android.Manifest;
import android.app.*;
import android.app.role.RoleManager;
import android.content.*;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import android.widget.*;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;

import app.language.*;
import quavotro.flashalerts.AppTest;
import quavotro.flashalerts.R;
import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.receivers.*;
import quavotro.flashalerts.services.*;
import quavotro.flashalerts.ui.activities.*;
import state.ServiceStateHolder;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * One hour in milliseconds, used to backdate the stored offer and unlock times.
     */
    private static final long HOUR = 3600000L;
    private static final String PAGE = "play.google.com/store/apps/details?id=quavotro.flashalerts";
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** A later start (intro done, phone state allowed); frames pass, so the toolbar menu is built. */
    private void open() {
        prefs().edit().putBoolean("rUr8IQjH3u", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        openAsIs();
    }

    private void openAsIs() {
        // setup runs create, start and resume; the idle then lets frames build the menu.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        main = controller.get();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    /** Clicks a view of the latest dialog; its cancel/dismiss messages run after the next frame. */
    private void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle(100);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Object pref(String key) {
        // Returns the raw stored object, or null when absent, so assertEquals(false, ...) can tell
        // a stored false from a missing key.
        return prefs().getAll().get(key);
    }

    private boolean is(String key) {
        // An absent key and a stored false both read as false here.
        return Boolean.TRUE.equals(pref(key));
    }

    private SharedPreferences offers() {
        // The offer and unlock times live in this separate preferences file.
        return app.getSharedPreferences("aw3mfUfYu8", 0);
    }

    private static String name(Intent i) {
        return i.getComponent().getClassName();
    }

    private Intent nextIntent() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void started(Class<?> activity) {
        assertEquals(activity.getName(), name(nextIntent()));
    }

    private int state(Class<?> receiver) {
        // Reports the COMPONENT_ENABLED_STATE_* value the screen set for that receiver.
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, receiver));
    }

    private void tapDrawerRow(int title) {
        ArrayList<View> rows = new ArrayList<>();
        // Taps the first drawer view whose text matches the title; no match throws
        // IndexOutOfBoundsException.
        main.findViewById(R.id.nav_view).findViewsWithText(rows, app.getString(title), View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
    }

    private boolean drawerOpen() {
        return DrawerLayout.isDrawerOpen(main.findViewById(R.id.nav_view));
    }

    /** Back presses on the closed screen until it shows its (randomly chosen) prompt. */
    private Dialog backUntilPrompt() {
        // The prompt is random, so presses repeat up to 300 times until it is marked shown.
        for (int i = 0; i < 300 && !main.exitPrompt.shown; i++) {
            main.onBackPressed();
        }
        return ShadowDialog.getLatestDialog();
    }

    // Job 1
    @Test
    public void opensShowingStoredSettings() {
        // The stored values show as set; the off length and stop time, never stored, show their
        // defaults of 100 ms and 06:00.
        prefs().edit().putInt("hqhNdzkNDe", 35).putInt("VWZIvRibLR", 250).putInt("kxlErOOxwM", 4)
                .putInt("dOLrEwvhBI", 7).putInt("FQYdXdSUqo", 5).commit();
        open();
        assertEquals(Arrays.asList("35%", "250 ms", "100 ms", "4 times", "07:05", "06:00"), Arrays.asList(
                text(R.id.textViewbattery), text(R.id.textViewonlenghttime), text(R.id.textViewofflenghttime),
                text(R.id.textViewblinktime), text(R.id.textViewtimerstarttime), text(R.id.textViewtimerstoptime)));
        assertTrue(main.activeCallSwitch.isChecked() && main.ringSwitch.isChecked());
        assertFalse(main.timerSwitch.isChecked() || main.startTimeLayout.isEnabled() || main.batterySeekBar.isEnabled());
        assertEquals(app.getString(R.string.free_version), main.versionText.getText().toString());
        assertEquals(View.VISIBLE, main.upgradeForFreeLayout.getVisibility());
        // Sampling scaleX over 2.5 s shows a pulse between below 0.65 and above 0.95.
        float min = 1f, max = 0f;
        for (int i = 0; i < 25; i++) {
            idle(100);
            min = Math.min(min, main.upgradeForFreeLayout.getScaleX());
            max = Math.max(max, main.upgradeForFreeLayout.getScaleX());
        }
        assertTrue(min < 0.65f && max > 0.95f);
    }

    // Job 1: without READ_PHONE_STATE the screen explains and asks; a refusal closes it
    @Test
    public void phoneStateRefusalClosesScreen() {
        prefs().edit().putBoolean("rUr8IQjH3u", true).commit();
        openAsIs();
        // OK on the explanation dialog requests the permission with code 123.
        clickDialog(R.id.btn_confirm_ok);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        // A denial finishes the screen, and so does "No" on the explanation dialog.
        main.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{PERMISSION_DENIED});
        assertTrue(main.isFinishing());
        openAsIs();
        clickDialog(R.id.btn_confirm_no);
        assertTrue(main.isFinishing());
    }

    // Job 2
    @Test
    public void callRowSwitchesCallReceiver() {
        open();
        click(R.id.ly_activecall);
        // The first click stores a real false and disables CallListener; a second click reverses
        // both.
        assertEquals(false, pref("eORTTzugfr"));
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(CallListener.class));
        click(R.id.ly_activecall);
        assertTrue(is("eORTTzugfr"));
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state(CallListener.class));
    }

    // Job 2: the notification switches ask for the missing notification access
    @Test
    public void notificationSwitchesAskForAccess() {
        open();
        click(R.id.ly_active_sms);
        assertTrue(is("O6ebEVvyGt"));
        clickDialog(R.id.btn_confirm_ok);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextIntent().getAction());
        // Pausing and resuming re-checks access; without it the switch and its stored flag go back
        // off.
        controller.pause().resume();
        assertFalse(main.activeSmsSwitch.isChecked() || is("O6ebEVvyGt"));
        click(R.id.ly_activenotification);
        Dialog ask = ShadowDialog.getLatestDialog();
        clickDialog(R.id.btn_confirm_no);
        assertFalse(main.activeNotificationSwitch.isChecked() || is("rSOCnJBMBS"));
        // Writing the listener into the secure setting grants access, so the next click turns the
        // switch on without a new dialog.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        click(R.id.ly_activenotification);
        assertSame(ask, ShadowDialog.getLatestDialog());
        assertTrue(is("rSOCnJBMBS") && main.selectAppLayout.isEnabled());
    }

    // Job 2: mode, battery and timer switches recompute the "flash allowed" flag
    @Test
    public void modeBatteryAndTimerSwitchesRecomputeFlashFlag() {
        open();
        assertTrue(is("mttsAeyqSd"));
        // With the ringer silent, turning the silent row off also clears "mttsAeyqSd"; turning it
        // on again sets it.
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        click(R.id.ly_activesilent);
        assertFalse(is("NWgeojdHcA") || is("mttsAeyqSd"));
        click(R.id.ly_activesilent);
        assertTrue(is("mttsAeyqSd"));

        click(R.id.ly_activebattery);
        // Turning the battery row on enables its seek bar, starts BatteryService and clears
        // "mttsAeyqSd".
        assertTrue(is("EbwjNYNtRe") && main.batterySeekBar.isEnabled() && !is("mttsAeyqSd"));
        assertEquals(BatteryService.class.getName(), name(shadowOf(app).getNextStartedService()));
        click(R.id.ly_activebattery);
        assertEquals(BatteryService.class.getName(), name(shadowOf(app).getNextStoppedService()));
        // Turning it off stops the service, sets the static stopRequested and sets "mttsAeyqSd"
        // again.
        assertTrue(ServiceStateHolder.stopRequested && is("mttsAeyqSd"));

        click(R.id.ly_activetimer);
        assertTrue(is("fBdHEZimDI") && main.startTimeLayout.isEnabled() && main.stopTimerLayout.isEnabled());
        click(R.id.ly_activetimer);
        // Turning the timer off sets "lenohOBMbu", restores "mttsAeyqSd" and disables the time
        // rows.
        assertTrue(is("lenohOBMbu") && is("mttsAeyqSd") && !main.startTimeLayout.isEnabled());
    }

    // Job 2: contacts-only calls are premium, or unlocked for 6 hours (no ad pays out here)
    @Test
    public void contactsSwitchUnlockRules() {
        open();
        click(R.id.ly_activecontacts);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnlockDialog);
        // With no rewarded ad paying out, the watch button leaves contacts-only off.
        clickDialog(R.id.btn_unlock_watch);
        assertFalse(main.activeContactsSwitch.isChecked() || is("lbhSEMKJCf"));

        // Unlock times have minute precision. One hour back is inside the six-hour window and
        // unlocks; seven hours back has expired, and the reopened screen shows the switch off.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
        offers().edit().putString("xrmI5jn8xF", format.format(System.currentTimeMillis() - HOUR)).commit();
        open();
        click(R.id.ly_activecontacts);
        assertTrue(is("lbhSEMKJCf") && main.selectContactsLayout.isEnabled());
        offers().edit().putString("xrmI5jn8xF", format.format(System.currentTimeMillis() - 7 * HOUR)).commit();
        open();
        assertFalse(main.activeContactsSwitch.isChecked() || is("lbhSEMKJCf"));

        // Premium lets the switch toggle directly, with no unlock dialog.
        prefs().edit().putBoolean("premium_purchased", true).commit();
        open();
        click(R.id.ly_activecontacts);
        assertTrue(is("lbhSEMKJCf"));
        click(R.id.ly_activecontacts);
        assertFalse(is("lbhSEMKJCf") || main.selectContactsText.isEnabled());
    }

    // Job 3: a stored value comes back on the same mark
    @Test
    public void seekBarsStoreAndShowValues() {
        open();
        // Values are derived from progress. Battery and blink count are progress+1, so 49 gives
        // 50% and 5 gives 6 times; the on and off lengths are (progress+1)×50 ms, so 3 gives 200
        // and 0 gives 50. The default progress of 19 therefore means 20%.
        assertEquals(19, main.batterySeekBar.getProgress());
        main.batterySeekBar.setProgress(49);
        main.onLengthSeekBar.setProgress(3);
        main.offLengthSeekBar.setProgress(0);
        main.blinkTimeSeekBar.setProgress(5);
        assertEquals(Arrays.asList("50%", "200ms", "50ms", "6times"), Arrays.asList(text(R.id.textViewbattery),
                text(R.id.textViewonlenghttime), text(R.id.textViewofflenghttime), text(R.id.textViewblinktime)));
        assertEquals(Arrays.asList(50, 200, 50, 6),
                Arrays.asList(pref("hqhNdzkNDe"), pref("VWZIvRibLR"), pref("MoQrkSCpBv"), pref("kxlErOOxwM")));
        // Reopening maps the stored values back to the same marks: 50→49, 200→3, 50→0, 6→5.
        open();
        assertEquals(Arrays.asList(49, 3, 0, 5), Arrays.asList(main.batterySeekBar.getProgress(),
                main.onLengthSeekBar.getProgress(), main.offLengthSeekBar.getProgress(), main.blinkTimeSeekBar.getProgress()));
    }

    // Job 4
    @Test
    public void timerRowsPickAndStoreTimes() {
        open();
        click(R.id.ly_activetimer);
        click(R.id.ly_starttime);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // With no stored time the start picker opens at 18 in 24-hour form; the stop picker opens
        // at 6.
        assertTrue(shadowOf(picker).getHourOfDay() == 18 && shadowOf(picker).getIs24HourView());
        picker.updateTime(7, 30);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        click(R.id.ly_stoptimer);
        picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(6, shadowOf(picker).getHourOfDay());
        picker.updateTime(23, 5);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("07:30 23:05", text(R.id.textViewtimerstarttime) + " " + text(R.id.textViewtimerstoptime));
        // The hour and the minute of each time are stored under separate keys.
        assertEquals(Arrays.asList(7, 30, 23, 5),
                Arrays.asList(pref("dOLrEwvhBI"), pref("FQYdXdSUqo"), pref("uphOVtkmWn"), pref("VLYQYluocE")));
    }

    // Job 5
    @Test
    public void testFlashStartsAndStops() {
        // A stored 3 makes the test start FlashActivity; the run below with 1 starts
        // FlasherService instead.
        prefs().edit().putInt("oI6oUsLBnp", 3).commit();
        open();
        click(R.id.ly_starttest);
        Intent flash = nextIntent();
        assertEquals(FlashActivity.class.getName(), name(flash));
        assertEquals("extra_flash_mode_call", flash.getStringExtra("extra_flash_mode"));
        assertEquals(Color.parseColor("#00838F"), main.testStartText.getCurrentTextColor());
        // While a test runs, only the stop row is clickable.
        assertTrue(main.stopTestLayout.isClickable() && !main.startTestLayout.isClickable());
        click(R.id.ly_stoptest);
        // Stopping broadcasts the finish action that the flash screen listens for.
        assertEquals("action_finish_activity", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertEquals(Color.BLACK, main.testStartText.getCurrentTextColor());

        prefs().edit().putInt("oI6oUsLBnp", 1).commit();
        open();
        click(R.id.ly_starttest);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FlasherService.class.getName(), name(service));
        assertEquals("extra_flash_mode_call", service.getStringExtra("extra_flash_mode"));
        // Destroying the screen also stops the service the test started.
        controller.pause().stop().destroy();
        assertEquals(FlasherService.class.getName(), name(shadowOf(app).getNextStoppedService()));
    }

    // Job 6
    @Test
    public void masterSwitchTurnsEverythingOffAndOn() {
        prefs().edit().putBoolean("EbwjNYNtRe", true).commit();
        open();
        // The static holder is marked as running before the master switch goes off; the stop of
        // BatteryService and stopRequested are checked after.
        ServiceStateHolder.batteryRunning = true;
        Switch master = main.findViewById(R.id.switch_active);
        assertTrue(master.isChecked());
        master.performClick();
        assertFalse(is("wXhpsJqEzF") || is("mttsAeyqSd"));
        // Switching off disables all three receivers and every setting control.
        for (Class<?> c : new Class<?>[]{CallListener.class, RingModeChangeReceiver.class, BootCompletedReceiver.class}) {
            assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(c));
        }
        assertEquals(BatteryService.class.getName(), name(shadowOf(app).getNextStoppedService()));
        assertTrue(ServiceStateHolder.stopRequested);
        assertFalse(main.activeCallSwitch.isEnabled() || main.onLengthSeekBar.isEnabled() || main.batterySeekBar.isEnabled());
        master.performClick();
        // Switching on enables the receivers again, restarts BatteryService and sets "mttsAeyqSd".
        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state(BootCompletedReceiver.class));
        assertEquals(BatteryService.class.getName(), name(shadowOf(app).getNextStartedService()));
        assertTrue(main.activeCallSwitch.isEnabled() && main.batterySeekBar.isEnabled() && is("mttsAeyqSd"));
        master.performClick();
        open();
        // The off state is stored, so a reopened screen comes up off with its rows disabled.
        assertFalse(((Switch) main.findViewById(R.id.switch_active)).isChecked() || main.ringSwitch.isEnabled());
    }

    // Job 7
    @Test
    public void drawerOpensClosesAndItsItemsWork() throws Exception {
        open();
        ArrayList<View> button = new ArrayList<>();
        // The toggle button has no text, so it is found by its content description.
        main.findViewById(R.id.toolbar).findViewsWithText(button, app.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        assertTrue(drawerOpen());
        main.onBackPressed();
        assertFalse(drawerOpen() || main.isFinishing());
        View drawer = main.findViewById(R.id.drawer_layout);
        // A drag from x=5 to x=150 at the left edge opens the drawer by gesture.
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 300, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 150, 300, 0));
        assertTrue(drawerOpen());

        tapDrawerRow(R.string.nav_share);
        // Tapping a row closes the drawer before acting.
        assertFalse(drawerOpen());
        Intent share = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" https://" + PAGE));
        tapDrawerRow(R.string.nav_purchase);
        started(PurchaseActivity.class);
        tapDrawerRow(R.string.nav_about);
        started(AboutActivity.class);
        tapDrawerRow(R.string.nav_other_apps);
        assertEquals("market://search?q=pub:Sample Developer", nextIntent().getDataString());
        tapDrawerRow(R.string.nav_privacy_policy);
        assertEquals("https://docs.example/privacy-policy", nextIntent().getDataString());

        // No store app on this phone, only a browser: rating opens the store page in the browser
        ComponentName browser = new ComponentName("org.browser", "org.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, web);
        // With activity checks on, the store-scheme intent has no handler and throws, so the app
        // falls back to the http page in the browser.
        shadowOf(app).checkActivities(true);
        tapDrawerRow(R.string.nav_rate);
        assertEquals("http://" + PAGE, nextIntent().getDataString());
        // The rate tap leaves 6 stored under "QPn42OQPtr".
        assertEquals(6, pref("QPn42OQPtr"));
    }

    // Job 7: the language dialog stores the choice and the screen comes back in it
    @Test
    public void languageChoiceRecreatesScreen() {
        open();
        MainActivity before = main;
        tapDrawerRow(R.string.nav_language);
        Dialog languages = ShadowDialog.getLatestDialog();
        languages.findViewById(R.id.ly_language_german).performClick();
        // The phone draws a frame for the new screen (the dismiss message comes just before recreate)
        languages.setOnDismissListener(d -> new Handler(Looper.getMainLooper()).post(
                () -> ShadowSystemClock.advanceBy(Duration.ofMillis(20))));
        clickDialog(R.id.btn_dialoglanguage_ok);
        assertEquals("de", pref("dFl5f89jnm"));
        // The recreated screen is a new instance held by the same controller.
        assertNotSame(before, controller.get());
        assertEquals("de", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    // Job 8
    @Test
    public void backOnClosedScreenLeaves() {
        // With both counts stored at 5, the first back press finishes at once without a prompt.
        prefs().edit().putInt("QPn42OQPtr", 5).putInt("OTqOTp0vzR", 5).commit();
        open();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // Job 8: now and then an offer (discount while it runs, else upgrade) or a review request
    @Test
    public void backPromptsAndPendingAd() {
        prefs().edit().putInt("QPn42OQPtr", 5).commit();
        open();
        // The first open starts the 12-hour discount, so the prompt is the discount offer; exiting
        // stores 1 under "OTqOTp0vzR" and finishes.
        assertTrue(backUntilPrompt() instanceof DiscountOfferDialog);
        clickDialog(R.id.btn_offer_exit);
        assertEquals(1, pref("OTqOTp0vzR"));
        assertTrue(main.isFinishing());

        // Backdated 13 hours, the discount is over and the offer becomes the upgrade one.
        offers().edit().putLong("etjr45y3Slo", System.currentTimeMillis() - 13 * HOUR).commit();
        open();
        assertTrue(backUntilPrompt() instanceof UpgradeOfferDialog);
        clickDialog(R.id.btn_offer_upgrade);
        started(PurchaseActivity.class);

        // Review request: no store service, so it fails quietly and the press is used up
        prefs().edit().putInt("QPn42OQPtr", 0).putInt("OTqOTp0vzR", 5).commit();
        // The review prompt is random, so the screen is reopened up to 100 times; once shown, that
        // press does not finish the screen.
        for (int i = 0; i < 100; i++) {
            open();
            main.onBackPressed();
            if (main.exitPrompt.shown) {
                break;
            }
        }
        assertTrue(main.exitPrompt.shown && !main.isFinishing());

        prefs().edit().putInt("QPn42OQPtr", 5).commit();
        ((ContextManager) app).appOpenAds.isShowing = true;
        open();
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    // Job 9
    @Test
    public void chooseContactsAndApps() {
        open();
        click(R.id.ly_selectcontacts);
        ShadowActivity.IntentForResult role = shadowOf(main).getNextStartedActivityForResult();
        // The role request uses code 52005. Holding the screening role and returning OK leads to
        // the contacts permission request with code 321; a grant then opens the contacts picker.
        assertEquals(52005, role.requestCode);
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(main).receiveResult(role.intent, Activity.RESULT_OK, null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(321, request.requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(321, request.requestedPermissions, new int[]{PERMISSION_GRANTED});
        started(AllContactsActivity.class);
        click(R.id.ly_selectapp);
        started(AllAppsActivity.class);
    }

    // Job 10: the first screen starts the 12-hour discount; its countdown is live
    @Test
    public void discountLookWithCountdown() {
        open();
        assertEquals(R.drawable.discount, shadowOf(main.discountImage.getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.get_discount), text(R.id.tv_main_upgrade));
        assertEquals(View.VISIBLE, main.discountTimerText.getVisibility());
        // A fresh 12-hour discount counts down from 11:59; backdating its start one hour shows
        // 10:59 after a one-second tick.
        assertTrue(text(R.id.tv_discount_timer).startsWith("11:59:"));
        offers().edit().putLong("etjr45y3Slo", System.currentTimeMillis() - HOUR).commit();
        idle(1000);
        assertTrue(text(R.id.tv_discount_timer).startsWith("10:59:"));
        click(R.id.ly_upgrade_for_free);
        started(PurchaseActivity.class);
    }

    // Job 10: the countdown ends in the upgrade look; a premium user sees neither
    @Test
    public void discountEndsAndPremiumHidesUpgrade() {
        open();
        // Twelve hours back ends the discount: the upgrade image and text show and the timer is
        // hidden.
        offers().edit().putLong("etjr45y3Slo", System.currentTimeMillis() - 12 * HOUR).commit();
        idle(1000);
        assertEquals(R.drawable.upgrade, shadowOf(main.discountImage.getDrawable()).getCreatedFromResId());
        assertEquals(app.getString(R.string.upgrade_for_free), text(R.id.tv_main_upgrade));
        assertEquals(View.GONE, main.discountTimerText.getVisibility());
        prefs().edit().putBoolean("premium_purchased", true).commit();
        open();
        assertEquals(app.getString(R.string.full_version), main.versionText.getText().toString());
        assertEquals(View.GONE, main.upgradeForFreeLayout.getVisibility());
    }

    // Job 11
    @Test
    public void updateCheckFailsWithoutStore() {
        open();
        // Without a store the update check logs error -9, starts nothing and leaves the screen
        // open.
        assertTrue(ShadowLog.getLogsForTag("AppUpdateService").stream().anyMatch(l -> l.msg.equals("onError(-9)")));
        assertNull(nextIntent());
        assertFalse(main.isFinishing());
    }
}

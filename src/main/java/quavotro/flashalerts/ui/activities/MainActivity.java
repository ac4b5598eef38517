/*
 * Hosts the main settings screen. onCreate builds the navigation drawer, starts an in-app update
 * check and restores every switch, seek bar and timer label from one SharedPreferences file. It
 * then gives each control a listener object that carries an integer code. The billing object and a
 * second preferences file decide whether ads and the discount countdown appear, and onResume
 * re-checks this and notification-listener access each time the screen returns. applyFeatureState
 * uses the main on/off flag to enable or disable the broadcast receivers, the battery service and
 * the dependent controls. Back presses and permission results go through ExitPrompt, ConfirmDialog
 * and the contacts flow, and onDestroy chooses what to stop from the stored flash mode.
 */
package quavotro.flashalerts.ui.activities;

import compat.ContextHelper;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.BannerAdHolder;

import com.applovin.exoplayer2.a.StoreTaskListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.jb;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import common.PlayLogger;
import common.PreferenceKeys;

import quavotro.flashalerts.R;
import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.receivers.BootCompletedReceiver;
import quavotro.flashalerts.receivers.CallListener;
import quavotro.flashalerts.receivers.RingModeChangeReceiver;
import quavotro.flashalerts.services.BatteryService;
import quavotro.flashalerts.services.FlasherService;

import dispatch.ExitPrompt;

import app.support.AppHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;

import roles.RoleHelper;

import update.ContextModule;
import update.RequestUpdateInfoTask;
import update.UpdateComponent;
import update.UpdateComponentHolder;
import update.UpdateService;

import remote.ServiceConnector;

import requests.ActivityCallback;
import requests.ActivityRunnable;
import requests.RequestReviewFlowTask;
import requests.TaskError;

import app.callbacks.MainActivityClickListener;
import app.callbacks.MainActivityTask;
import app.callbacks.SeekBarListener;
import app.callbacks.SettingToggleListener;
import app.callbacks.SwitchStateSyncer;

import review.ReviewService;

import app.language.ConfirmDialog;
import app.language.DiscountOfferDialog;
import app.language.UpgradeOfferDialog;

import tasks.CompletionListenerEntry;
import tasks.TaskSource;

import app.mainthread.MainThreadExecutor;

import app.ads.InterstitialLoadCallback;

import app.ads.BannerLayoutListener;

import app.state.InterstitialAdHolder;
import app.state.SharedState;

import discount.DiscountManager;

import state.ServiceStateHolder;

/**
 * Most fields are views looked up once in onCreate and read later by applyFeatureState, onResume
 * and the listener objects that receive this activity, so onCreate must finish its lookups before
 * any of those run.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int DEFAULT_STATE = 0;
    public ExitPrompt exitPrompt;
    /**
     * Created once in onCreate from preferences and reused by applyFeatureState. It stays null
     * until onCreate reaches that point.
     */
    public SharedPreferences.Editor preferencesEditor;
    /**
     * The main settings file, opened in onCreate. Every switch, seek bar, timer label and the main
     * on/off flag are read from it.
     */
    public SharedPreferences preferences;
    public final PreferenceKeys prefKeys = new PreferenceKeys();
    public AppHelper flashController;
    /**
     * Assigned only in the free-user branch of onCreate, so it stays null when billing.b() returns
     * true.
     */
    public InterstitialAdHolder interstitialAd;
    public final ServiceStateHolder serviceStateHolder = new ServiceStateHolder();
    public LinearLayout activeCallLayout, activeSmsLayout, startTimeLayout, stopTimerLayout, selectAppLayout;
    public FrameLayout activeNotificationLayout, activeTimerLayout, activeBatteryLayout, startTestLayout, stopTestLayout, activeContactsLayout;
    public LinearLayout activeRingLayout, activeVibrateLayout, activeSilentLayout, selectContactsLayout;
    public SwitchMaterial activeCallSwitch, vibrateSwitch, silentSwitch, timerSwitch, batterySwitch;
    public SwitchMaterial activeSmsSwitch, activeContactsSwitch, activeNotificationSwitch, ringSwitch;
    public AppCompatSeekBar batterySeekBar, onLengthSeekBar, offLengthSeekBar, blinkTimeSeekBar;
    public ImageView discountImage;
    public TextView callText, smsText, selectAppText, ringText, vibrateText, silentText, onLengthText,
            offLengthText, blinkText, selectContactsText, versionText, upgradeText, discountTimerText;
    public TextView testStartText, testStopText, timerStartTimeText, timerStopTimeText, timerStartText, timerStopText;
    public LinearLayout upgradeForFreeLayout;
    /**
     * Read in onCreate with default 1 and checked in onDestroy to choose between stopping
     * FlasherService and sending a finish broadcast.
     */
    public int flashMode;
    public jb adManager;
    /**
     * Null unless the free-user branch in onCreate ran. onDestroy checks for null before
     * destroying the ad view.
     */
    public BannerAdHolder bannerAd;

    /**
     * Replaced with a new instance on every onResume for free users.
     */
    public DiscountManager discountManager;
    /**
     * Created in onResume only while the discount is active, and never reset to null afterwards,
     * so the countdown runnable is posted at most once per activity instance. onDestroy clears its
     * queue.
     */
    public Handler discountHandler;
    /**
     * Created in onCreate. Its b() result chooses between the free and full variants of ads,
     * labels and discount controls in onCreate and onResume.
     */
    public ht0 billing;

    /**
     * Formats hour and minute values for the timer labels. Values of 10 or more print unchanged,
     * and smaller ones get a leading zero, so 6 becomes "06" and 18 stays "18".
     */
    public static String padTwoDigits(int value) {
        return value >= 10 ? Integer.toString(value) : "0" + value;
    }

    /**
     * Reports whether this app's package appears among the notification listeners named in the
     * secure setting. It reuses the parse cache held in static fields of NotificationManagerCompat
     * rather than reparsing on every call.
     */
    public final boolean isNotificationAccessEnabled() {
        String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        HashSet<String> enabledPackages;
        // Parse the enabled listener components again only when the setting has changed
        synchronized (NotificationManagerCompat.sEnabledNotificationListenersLock) {
            // When the setting is null or equals the cached string, the parse is skipped and the
            // package set cached earlier is returned.
            if (enabledListeners != null && !enabledListeners.equals(NotificationManagerCompat.sEnabledNotificationListeners)) {
                // Entries are colon-separated flattened component names. The -1 limit keeps empty
                // trailing entries, which unflattenFromString turns into null and the loop skips.
                String[] components = enabledListeners.split(":", -1);
                HashSet<String> packages = new HashSet<>(components.length);
                for (String component : components) {
                    ComponentName name = ComponentName.unflattenFromString(component);
                    if (name != null) {
                        packages.add(name.getPackageName());
                    }
                }
                // The package set and its source string are written together under the lock, so
                // the next caller sees a matching pair.
                NotificationManagerCompat.sEnabledNotificationListenerPackages = packages;
                NotificationManagerCompat.sEnabledNotificationListeners = enabledListeners;
            }
            enabledPackages = NotificationManagerCompat.sEnabledNotificationListenerPackages;
        }
        // Only the package name is compared, so any listener component from this package counts as
        // access granted.
        return enabledPackages.contains(getPackageName());
    }

    /**
     * Handles the result of the request with code 52005. On RESULT_OK it goes on to the contacts
     * screen, first asking for READ_CONTACTS if that isn't granted yet.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 52005 && resultCode == Activity.RESULT_OK) {
            // RoleManager exists only from Android Q (API 29), so older versions stop here without
            // opening anything.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return;
            }
            if (RoleHelper.isRoleHeld((RoleManager) getSystemService(ROLE_SERVICE))) {
                String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
                if (!hasAllPermissions(permissions)) {
                    // Code 321 goes straight to the system permission request, and
                    // onRequestPermissionsResult opens AllContactsActivity once it is granted, so
                    // both branches end on the same screen.
                    requestPermissionsFor(321, permissions);
                } else {
                    startActivity(new Intent(this, AllContactsActivity.class));
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        View startDrawer = drawer.findDrawerWithGravity(Gravity.START);
        boolean handled = false;
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            // Closing the drawer consumes the press, so neither a prompt nor an exit follows.
            drawer.closeDrawers();
        } else {
            // Now and then ask for a review or offer the upgrade instead of leaving
            ExitPrompt exitPrompt = this.exitPrompt;
            // shown is set after either prompt, so each ExitPrompt instance offers at most one of
            // them. Later presses go straight to the exit logic below.
            if (!exitPrompt.shown) {
                // nextInt(6) yields 0 to 5, so the review branch (4) and the upgrade branch (2)
                // each run on about one press in six. The other four values fall through to
                // exiting.
                int choice = new Random().nextInt(6);
                if (choice == 4) {
                    SharedPreferences promptPreferences = (SharedPreferences) exitPrompt.preferences;
                    // The review is requested only while the int stored under this key in the
                    // prompt's preferences is below 5. A missing value reads as 0 and passes.
                    if (promptPreferences.getInt("QPn42OQPtr", 0) < 5) {
                        Context context = (Activity) exitPrompt.activity;
                        Context applicationContext = context.getApplicationContext();
                        // The review service gets the application context when there is one,
                        // otherwise the activity itself.
                        Context reviewContext = applicationContext != null ? applicationContext : context;
                        ReviewManager reviewManager = new ReviewManager(new ReviewService(reviewContext));
                        ReviewService reviewService = reviewManager.reviewService;
                        PlayLogger logger = ReviewService.LOGGER;
                        logger.info("requestInAppReview (%s)", reviewService.packageName);
                        ServiceConnector connection = reviewService.connection;
                        Task reviewTask;
                        // Without a service connection, the review request still yields a task,
                        // already failed with TaskError(-1, 2), for the completion listener below.
                        if (connection == null) {
                            logger.error("Play Store app is either not installed or not the official version");
                            TaskError error = new TaskError(-1, 2);
                            reviewTask = new Task();
                            reviewTask.setException(error);
                        } else {
                            TaskSource source = new TaskSource();
                            // With a connection, the review flow request is posted on it, and its
                            // outcome arrives through the task held by source.
                            connection.post(new RequestReviewFlowTask(reviewService, source, source, 3), source);
                            reviewTask = source.task;
                        }
                        reviewTask.addOnCompleteListener(new StoreTaskListener(exitPrompt, 15, reviewManager));
                        exitPrompt.shown = true;
                        // handled stops this same press from also leaving the screen, so the
                        // prompt is seen first.
                        handled = true;
                    }
                } else if (choice == 2) {
                    Activity activity = (Activity) exitPrompt.activity;
                    // The upgrade offer is skipped entirely when b() on a fresh ht0 for this
                    // activity returns true.
                    if (!new ht0(activity).b()) {
                        SharedPreferences promptPreferences = (SharedPreferences) exitPrompt.preferences;
                        if (promptPreferences.getInt("OTqOTp0vzR", 0) < 5) {
                            ht0 purchaseState = new ht0(activity);
                            SharedPreferences discountPreferences = activity.getSharedPreferences("aw3mfUfYu8", 0);
                            discountPreferences.edit();
                            long discountTime = discountPreferences.getLong("etjr45y3Slo", 0L);
                            // The discount dialog is chosen only when a start time is stored, c()
                            // is false and fewer than 43200000 ms (12 hours) have passed. A time
                            // stored 5 hours ago gives the discount dialog; one stored 13 hours
                            // ago, or none, gives the plain upgrade dialog.
                            boolean discountActive = discountTime != 0L && !purchaseState.c()
                                    && new Date().getTime() < discountTime + 43200000L;
                            (discountActive ? new DiscountOfferDialog(activity) : new UpgradeOfferDialog(activity)).show();
                            exitPrompt.shown = true;
                            handled = true;
                        }
                    }
                }
            }
            // With a ContextManager application, a normal back press, which finishes the activity,
            // happens only when no app-open ad is available and none is showing. Otherwise, or for
            // any other Application class, the task is moved to the background and the activity
            // stays alive.
            if (!handled) {
                Application app = getApplication();
                if (app instanceof ContextManager) {
                    ContextManager manager = (ContextManager) app;
                    if (!manager.appOpenAds.isAdAvailable() && !manager.appOpenAds.isShowing) {
                        super.onBackPressed();
                        return;
                    }
                }
                moveTaskToBack(true);
            }
        }
    }

    /**
     * Builds the screen in a fixed order: drawer and toolbar, update check, billing, preference
     * checks, ads, view lookups, restored values, listeners, and finally the disabled state if the
     * main flag is off.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        // The version label lives in the drawer header rather than the content layout, so the
        // header view is kept for the lookup further down.
        View headerView = navigationView.presenter.headerLayout.getChildAt(0);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar);
        {
            // The drawer's listener list is created on first use before the toggle is added, so
            // the toggle receives drawer slide events.
            if (drawer.mListeners == null) {
                drawer.mListeners = new ArrayList<>();
            }
            drawer.mListeners.add(toggle);
            DrawerLayout toggleDrawer = toggle.mDrawerLayout;
            View openDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
            // The toggle icon starts at position 1.0 if the start drawer is already open and at
            // 0.0 otherwise. The content description is picked to match that same state.
            toggle.setPosition(openDrawer != null && DrawerLayout.isDrawerOpen(openDrawer) ? 1.0F : 0.0F);
            View currentDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
            int contentDescription = currentDrawer != null && DrawerLayout.isDrawerOpen(currentDrawer)
                    ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;

            boolean warned = toggle.mWarnedForDisplayHomeAsUp;
            ActionBarDrawerToggle.Delegate delegate = toggle.mActivityImpl;
            // The warning flag is set only once, the first time the navigation control is found
            // not visible.
            if (!warned && !delegate.isNavigationVisible()) {
                toggle.mWarnedForDisplayHomeAsUp = true;
            }

            // Installs the slider drawable and the chosen description as the toolbar's up
            // indicator.
            delegate.setActionBarUpIndicator(toggle.mSlider, contentDescription);
        }
        navigationView.setNavigationItemSelectedListener(this);
        UpdateComponent updateComponent;
        // The update component is a process-wide singleton built lazily under the holder's class
        // lock, so concurrent first calls create only one instance.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.instance == null) {
                Context context = getApplicationContext();
                if (context == null) {
                    context = this;
                }

                ContextModule contextModule = new ContextModule(context);
                UpdateComponentHolder.instance = new UpdateComponent(contextModule);
            }

            updateComponent = UpdateComponentHolder.instance;
        }
        AppUpdateManager updateManager = updateComponent.appUpdateManager.get();
        String packageName = updateManager.context.getPackageName();
        PlayLogger updateLogger = UpdateService.LOGGER;
        UpdateService updateService = updateManager.service;
        ServiceConnector updateConnection = updateService.connection;
        Task updateTask;
        // Without a service connection, the error is logged and the update task is created already
        // failed with TaskError(-9, 1). The listener below then still has a task to attach to.
        if (updateConnection == null) {
            updateLogger.error("onError(%d)", -9);
            TaskError apiException = new TaskError(-9, 1);
            updateTask = new Task();
            updateTask.setException(apiException);

        } else {
            updateLogger.info("requestUpdateInfo(%s)", packageName);
            TaskSource task2 = new TaskSource();
            // With a connection, the update-info request for this package is posted, and its task
            // is taken from the TaskSource.
            updateConnection.post(new RequestUpdateInfoTask(updateService, task2, packageName, task2, 0), task2);
            updateTask = task2.task;
        }

        StoreTaskListener listener = new StoreTaskListener(this, 14, updateManager);
        MainThreadExecutor mainExecutor = TaskExecutors.MAIN_THREAD;
        // The listener is added directly to the task's list with the main-thread executor.
        // notifyListenersIfComplete is called after registering so that a task that has already
        // finished, such as the failed one above, isn't missed.
        updateTask.listeners.add(new CompletionListenerEntry(mainExecutor, listener));
        updateTask.notifyListenersIfComplete();

        // billing must exist before the purchase-date check and the free-user branch below, both
        // of which read it.
        billing = new ht0(this);

        preferences = getSharedPreferences("hJfkRTqzXP", MODE_PRIVATE);

        // Show intro on first launch
        if (!preferences.getBoolean("rUr8IQjH3u", false)) {
            // finish() doesn't return from onCreate, so the rest of the setup still runs for this
            // instance.
            startActivity(new Intent(MainActivity.this, IntroActivity.class));
            finish();
        }

        // Permissions check
        String[] phone_state_permission = {Manifest.permission.READ_PHONE_STATE};
        if (!hasAllPermissions(phone_state_permission)) {
            // Code 123 first shows a ConfirmDialog. If the user then denies the permission,
            // onRequestPermissionsResult finishes the activity.
            requestPermissionsFor(123, phone_state_permission);
        }
        flashMode = preferences.getInt("oI6oUsLBnp", 1);
        flashController = new AppHelper(this);

        exitPrompt = new ExitPrompt(this);

        preferencesEditor = preferences.edit();
        adManager = new jb(this);

        // Saved times in the second preferences file are parsed with this minute-precision
        // pattern. The US locale keeps the digits parsing the same in every device locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
        SharedPreferences prefs = getSharedPreferences("aw3mfUfYu8", MODE_PRIVATE);
        prefs.edit();
        SharedPreferences.Editor prederenceseditor = getSharedPreferences("hJfkRTqzXP", MODE_PRIVATE).edit();

        // Turn the contacts feature off for free users once the saved discount time is 6 hours old
        String lastSaved = prefs.getString("xrmI5jn8xF", null);
        boolean isDiscountActive = false;
        if (!new ht0(this).b()) {
            // If the stored time can't be parsed, differences stays 0. That gives 0 hours, counts
            // as active, and keeps the contacts setting.
            if ((lastSaved != null)) {
                long differences = 0;
                try {
                    Date dateObjPrev = dateFormat.parse(lastSaved);
                    Date dateObjCurr = new Date();
                    if (dateObjPrev != null) {
                        differences = dateObjCurr.getTime() - dateObjPrev.getTime();
                    }
                } catch (ParseException ignored) {
                }
                // Integer division truncates, so 5 h 59 min counts as 5 hours and stays active,
                // while 7 hours fails the under-6 test.
                long calculatedHours = differences / (60 * 60 * 1000);
                isDiscountActive = calculatedHours < 6L;
            }
            if (!isDiscountActive && lastSaved != null) {
                // This writes to the main file, so the contacts switch and select-contacts
                // controls restored further down read this same key as false.
                prederenceseditor.putBoolean("lbhSEMKJCf", false).apply();
            }
        }

        // Reset the stored purchase state when it is older than 5 days
        boolean isPurchaseValid = true;
        {
            // A null billing.c skips this check. Otherwise the string is parsed with the format
            // held in billing.j.
            String firstTime = billing.c;
            if (firstTime != null) {
                Date dateObjPrev = null;
                try {
                    dateObjPrev = ((SimpleDateFormat) billing.j).parse(firstTime);
                } catch (ParseException ignored) {
                }
                Date dateObjCurr = new Date();
                long differences = 0;
                if (dateObjPrev != null) {
                    differences = dateObjCurr.getTime() - dateObjPrev.getTime();
                }
                // Whole days come from integer division, and the reset needs more than 5, so it
                // first triggers on day 6. A parse failure leaves 0 days and changes nothing.
                long calculatedDay = differences / (1000 * 60 * 60 * 24);
                if (calculatedDay > 5L) {
                    isPurchaseValid = false;

                    // Reset premium state
                    SharedPreferences.Editor billingEditor = (SharedPreferences.Editor) billing.i;
                    billingEditor.putString("KmppLEpmKM", "0000-00-00").apply();
                    billing.d(false);
                }
            }
        }

        // Refresh the purchase state once it has been reset
        if (!isPurchaseValid) {
            billing.a();
        }

        // Free users only
        if (!billing.b()) {
            // Interstitial ad
            interstitialAd = new InterstitialAdHolder(this);
            // The load result goes to InterstitialLoadCallback, which is given the holder.
            InterstitialAd.load(interstitialAd.activity, interstitialAd.adUnitId,
                    interstitialAd.adRequest, new InterstitialLoadCallback(interstitialAd));
            // banner ad
            FrameLayout adContainer = (FrameLayout) findViewById(R.id.ly_ad_main);
            bannerAd = new BannerAdHolder(this, "ca-app-pub-0000000000000000/0000000000", adContainer);
            // The banner is handed to a global layout listener on its container, so that work runs
            // after a layout pass of the container.
            bannerAd.container.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(bannerAd));
        }

        // Initialize UI components
        discountImage = findViewById(R.id.img_discount);
        activeCallLayout = findViewById(R.id.ly_activecall);
        activeSmsLayout = findViewById(R.id.ly_active_sms);
        activeNotificationLayout = findViewById(R.id.ly_activenotification);
        selectAppLayout = findViewById(R.id.ly_selectapp);
        activeRingLayout = findViewById(R.id.ly_activering);
        activeVibrateLayout = findViewById(R.id.ly_activevibrate);
        activeSilentLayout = findViewById(R.id.ly_activesilent);
        activeTimerLayout = findViewById(R.id.ly_activetimer);
        startTimeLayout = findViewById(R.id.ly_starttime);
        stopTimerLayout = findViewById(R.id.ly_stoptimer);
        activeBatteryLayout = findViewById(R.id.ly_activebattery);
        startTestLayout = findViewById(R.id.ly_starttest);
        stopTestLayout = findViewById(R.id.ly_stoptest);
        activeContactsLayout = findViewById(R.id.ly_activecontacts);
        selectContactsLayout = findViewById(R.id.ly_selectcontacts);
        upgradeForFreeLayout = findViewById(R.id.ly_upgrade_for_free);

        timerStartText = findViewById(R.id.textViewtimerstart);
        timerStopText = findViewById(R.id.textViewtimerstop);
        TextView batteryValueText = findViewById(R.id.textViewbattery);
        TextView lenghtOnValueText = findViewById(R.id.textViewonlenghttime);
        TextView lenghtOffValueText = findViewById(R.id.textViewofflenghttime);
        TextView blinkValueText = findViewById(R.id.textViewblinktime);
        testStartText = findViewById(R.id.textViewteststart);
        testStopText = findViewById(R.id.textViewteststop);
        timerStartTimeText = findViewById(R.id.textViewtimerstarttime);
        timerStopTimeText = findViewById(R.id.textViewtimerstoptime);
        callText = findViewById(R.id.textViewcall);
        smsText = findViewById(R.id.tv_sms);
        selectAppText = findViewById(R.id.textViewselectapp);
        ringText = findViewById(R.id.textViewring);
        vibrateText = findViewById(R.id.textViewvibrate);
        silentText = findViewById(R.id.textViewsilent);
        onLengthText = findViewById(R.id.textViewonlenght);
        offLengthText = findViewById(R.id.textViewofflenght);
        blinkText = findViewById(R.id.textViewblink);
        selectContactsText = findViewById(R.id.textViewselectcontacts);
        versionText = headerView.findViewById(R.id.tv_nav_version);
        upgradeText = findViewById(R.id.tv_main_upgrade);
        discountTimerText = findViewById(R.id.tv_discount_timer);

        batterySeekBar = findViewById(R.id.seekBarbattery);
        onLengthSeekBar = findViewById(R.id.seekBaronlenght);
        offLengthSeekBar = findViewById(R.id.seekBarofflenght);
        blinkTimeSeekBar = findViewById(R.id.seekBarblinktime);

        // The timer labels share the timer flag with the timer switch and the start and stop
        // layouts set below.
        timerStartText.setEnabled(preferences.getBoolean("fBdHEZimDI", false));
        timerStopText.setEnabled(preferences.getBoolean("fBdHEZimDI", false));

        selectContactsText.setEnabled(preferences.getBoolean("lbhSEMKJCf", false));

        // These defaults (20 %, 100 ms, 100 ms, 2 times) match the defaults used for the seek bar
        // progress below, so the text and the bar agree when nothing is stored.
        batteryValueText.setText(preferences.getInt("hqhNdzkNDe", 20) + "%");
        lenghtOnValueText.setText(preferences.getInt("VWZIvRibLR", 100) + " ms");
        lenghtOffValueText.setText(preferences.getInt("MoQrkSCpBv", 100) + " ms");
        blinkValueText.setText(preferences.getInt("kxlErOOxwM", 2) + " times");

        testStopText.setTextColor(Color.parseColor("#00838F"));

        // With nothing stored, the start time shows 18:00 and the stop time 06:00.
        timerStartTimeText.setText(padTwoDigits(preferences.getInt("dOLrEwvhBI", 18))
                + ":" + padTwoDigits(preferences.getInt("FQYdXdSUqo", 0)));

        timerStopTimeText.setText(padTwoDigits(preferences.getInt("uphOVtkmWn", 6))
                + ":" + padTwoDigits(preferences.getInt("VLYQYluocE", 0)));

        batterySeekBar.setEnabled(preferences.getBoolean("EbwjNYNtRe", false));

        activeCallSwitch = findViewById(R.id.switch_activecall);
        activeSmsSwitch = findViewById(R.id.switch_active_sms);
        activeContactsSwitch = findViewById(R.id.switch_activecontacts);
        activeNotificationSwitch = findViewById(R.id.switch_activenotification);
        ringSwitch = findViewById(R.id.switch_ring);
        vibrateSwitch = findViewById(R.id.switch_vibrate);
        silentSwitch = findViewById(R.id.switch_silent);
        timerSwitch = findViewById(R.id.switch_timer);
        batterySwitch = findViewById(R.id.switch_battery);

        // Pulse animation on upgrade button
        startPulseAnimation();

        // Each listener object gets this activity and an integer code. Within each listener class,
        // every code in this file is used once; for example, 9 here and 10 for the timer layout.
        upgradeForFreeLayout.setOnClickListener(new MainActivityClickListener(this, 9));

        // The listener is attached before setChecked, so a stored true flips the switch and runs
        // SettingToggleListener code 2. A false leaves the switch unchanged and fires nothing,
        // because CompoundButton only notifies on a real change.
        activeCallSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 2));
        activeCallSwitch.setChecked(preferences.getBoolean("eORTTzugfr", true));

        activeSmsSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 3));
        // The SMS switch shows on only when notification-listener access is granted and its stored
        // value is true.
        activeSmsSwitch.setChecked(isNotificationAccessEnabled()
                && preferences.getBoolean("O6ebEVvyGt", false));

        activeContactsSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 4));
        activeContactsSwitch.setChecked(preferences.getBoolean("lbhSEMKJCf", false));

        activeNotificationSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 5));
        activeNotificationSwitch.setChecked(isNotificationAccessEnabled()
                && preferences.getBoolean("rSOCnJBMBS", false));

        ringSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 6));
        ringSwitch.setChecked(preferences.getBoolean("HQXmfJdcZK", true));

        vibrateSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 7));
        vibrateSwitch.setChecked(preferences.getBoolean("jPkYlPGTqt", true));

        silentSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 8));
        silentSwitch.setChecked(preferences.getBoolean("NWgeojdHcA", true));

        // Timer
        timerSwitch.setChecked(preferences.getBoolean("fBdHEZimDI", false));
        timerSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 9));

        // Battery
        batterySwitch.setChecked(preferences.getBoolean("EbwjNYNtRe", false));
        batterySwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 1));

        activeCallLayout.setOnClickListener(new MainActivityClickListener(this, 0));

        activeSmsLayout.setOnClickListener(new MainActivityClickListener(this, 1));

        activeContactsLayout.setOnClickListener(new MainActivityClickListener(this, 2));

        selectContactsLayout.setOnClickListener(new MainActivityClickListener(this, 3));
        // The select-contacts row follows the contacts flag, which onCreate may just have written
        // false for free users.
        selectContactsLayout.setEnabled(preferences.getBoolean("lbhSEMKJCf", false));

        activeNotificationLayout.setOnClickListener(new MainActivityClickListener(this, 4));

        selectAppLayout.setOnClickListener(new MainActivityClickListener(this, 5));
        // The app selection row is enabled only while the notification switch ended up checked
        // after the access check above.
        selectAppLayout.setEnabled(activeNotificationSwitch.isChecked());
        selectAppText.setEnabled(activeNotificationSwitch.isChecked());

        activeRingLayout.setOnClickListener(new MainActivityClickListener(this, 6));

        activeVibrateLayout.setOnClickListener(new MainActivityClickListener(this, 7));

        activeSilentLayout.setOnClickListener(new MainActivityClickListener(this, 8));

        activeTimerLayout.setOnClickListener(new MainActivityClickListener(this, 10));

        startTimeLayout.setOnClickListener(new MainActivityClickListener(this, 11));
        startTimeLayout.setEnabled(preferences.getBoolean("fBdHEZimDI", false));

        stopTimerLayout.setOnClickListener(new MainActivityClickListener(this, 12));
        stopTimerLayout.setEnabled(preferences.getBoolean("fBdHEZimDI", false));

        activeBatteryLayout.setOnClickListener(new MainActivityClickListener(this, 13));

        startTestLayout.setOnClickListener(new MainActivityClickListener(this, 14));

        stopTestLayout.setOnClickListener(new MainActivityClickListener(this, 15));
        // The stop-test control starts out not clickable, so at first only the start-test control
        // responds.
        stopTestLayout.setClickable(false);

        // Battery progress is one below the stored percentage (SeekBarListener adds one), so the
        // default 20 % gives progress 19, matching the text set above.
        batterySeekBar.setProgress(preferences.getInt("hqhNdzkNDe", 20) - 1);
        batterySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, batteryValueText, 0));

        // Progress is the stored length divided by 50 minus one, so the default 100 ms gives
        // progress 1 and 150 ms gives 2. A value that isn't a multiple of 50, such as 120,
        // truncates to progress 1.
        onLengthSeekBar.setProgress(preferences.getInt("VWZIvRibLR", 100) / 50 - 1);
        onLengthSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, lenghtOnValueText, 1));

        offLengthSeekBar.setProgress(preferences.getInt("MoQrkSCpBv", 100) / 50 - 1);
        offLengthSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, lenghtOffValueText, 2));

        // Blink count maps to progress count minus one, so the default 2 gives progress 1.
        blinkTimeSeekBar.setProgress(preferences.getInt("kxlErOOxwM", 2) - 1);
        blinkTimeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, blinkValueText, 3));

        // Apply the disabled state when the app is switched off
        if (!preferences.getBoolean("wXhpsJqEzF", true)) {
            // applyFeatureState runs here only when the main flag is false. When starting with the
            // flag true, the receivers and battery service are left as they were.
            applyFeatureState();
        }
    }

    @Override
    public final void onDestroy() {

        // Stop service based on flash mode
        switch (flashMode) {
            // Modes 1 and 2 stop FlasherService; modes 3 and 4 send the action_finish_activity
            // broadcast; any other value stops nothing.
            case 1:
            case 2:
                stopService(new Intent(this, FlasherService.class));
                break;
            case 3:
            case 4:
                Intent intentFinishLockScreen = new Intent();
                intentFinishLockScreen.setAction("action_finish_activity");
                this.sendBroadcast(intentFinishLockScreen);
                break;
        }

        // Stop the discount countdown
        if (discountHandler != null) {
            // Removing every callback and message drops the countdown runnable posted in onResume,
            // so it doesn't run after the activity is destroyed.
            discountHandler.removeCallbacksAndMessages(null);
        }

        // Destroy ad
        if (bannerAd != null) {
            try {
                // Any exception from destroy is swallowed, so super.onDestroy is still reached.
                bannerAd.adView.destroy();
            } catch (Exception ignored) {
            }
        }

        super.onDestroy();
    }

    /**
     * Runs on every return to the screen, so the version label, upgrade banner, discount state and
     * notification-based switches reflect changes made elsewhere, such as granting or revoking
     * listener access in system settings.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (billing.b()) {
            versionText.setText(getString(R.string.full_version));
            upgradeForFreeLayout.setVisibility(View.GONE);
        } else {
            versionText.setText(getString(R.string.free_version));
            upgradeForFreeLayout.setVisibility(View.VISIBLE);

            // Discount logic
            discountManager = new DiscountManager(this);
            discountManager.refresh();
            if (discountManager.isActive()) {
                // The handler guard keeps repeated resumes from posting a second countdown
                // runnable while the first one is still active.
                if (discountHandler == null) {
                    discountImage.setImageResource(R.drawable.discount);
                    upgradeText.setText(R.string.get_discount);
                    discountHandler = new Handler();
                    discountHandler.post(new ActivityRunnable(this, 3));
                }
            } else {
                discountImage.setImageResource(R.drawable.upgrade);
                upgradeText.setText(R.string.upgrade_for_free);
                // When the discount isn't active, the countdown text is hidden. An existing
                // handler isn't removed here.
                discountTimerText.setVisibility(View.GONE);
            }
        }
        // Setting these switches runs their SettingToggleListener whenever the computed value
        // differs from the current one.
        activeNotificationSwitch.setChecked(isNotificationAccessEnabled() &&
                preferences.getBoolean("rSOCnJBMBS", false));
        activeSmsSwitch.setChecked(isNotificationAccessEnabled() &&
                preferences.getBoolean("O6ebEVvyGt", false));
        activeContactsSwitch.setChecked(preferences.getBoolean("lbhSEMKJCf", false));
    }

    /**
     * Returns true only if every listed permission is granted, checked in order and stopping at
     * the first one that isn't. An empty list gives true.
     */
    public final boolean hasAllPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextHelper.checkPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the main on/off flag from preferences to the manifest receivers, the battery
     * service, and the enabled state of every control and switch.
     */
    public final void applyFeatureState() {
        boolean isServiceOn = preferences.getBoolean("wXhpsJqEzF", true);

        // Update service components
        if (isServiceOn) {
            // CallListener is enabled only when the call setting is on. When that setting is off,
            // this branch leaves the component's state as it was.
            if (preferences.getBoolean("eORTTzugfr", true)) {
                ComponentName receiver = new ComponentName(this, CallListener.class);
                PackageManager pm = this.getPackageManager();
                pm.setComponentEnabledSetting(receiver,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            }
            if (preferences.getBoolean("EbwjNYNtRe", false)) {
                // BatteryService is started as a foreground service through ContextHelper, and
                // only when the battery setting is on.
                ContextHelper.startForegroundService(this, new Intent(this, BatteryService.class));
            }
            ComponentName receiver = new ComponentName(this, RingModeChangeReceiver.class);
            PackageManager pm = this.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // The boot receiver is enabled in this branch and disabled in the other, so it always
            // follows the main flag.
            ComponentName bootReceiver = new ComponentName(this, BootCompletedReceiver.class);
            pm.setComponentEnabledSetting(bootReceiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

            // Enable the layout that are dependent on checked switches
            selectContactsLayout.setEnabled(activeContactsSwitch.isChecked());
            selectContactsText.setEnabled(activeContactsSwitch.isChecked());
            selectAppLayout.setEnabled(activeNotificationSwitch.isChecked());
            selectAppText.setEnabled(activeNotificationSwitch.isChecked());
            // The timer start and stop rows and their labels follow the timer switch, and the
            // battery seek bar follows the battery switch.
            startTimeLayout.setEnabled(timerSwitch.isChecked());
            timerStartText.setEnabled(timerSwitch.isChecked());
            stopTimerLayout.setEnabled(timerSwitch.isChecked());
            timerStopText.setEnabled(timerSwitch.isChecked());
            batterySeekBar.setEnabled(batterySwitch.isChecked());

            flashController.checkRingerMode();
            flashController.persistFlags();
        } else {
            ComponentName receiver = new ComponentName(this, CallListener.class);
            PackageManager pm = this.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            ComponentName receiver2 = new ComponentName(this, RingModeChangeReceiver.class);
            pm.setComponentEnabledSetting(receiver2,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // The stop flag is set before stopService, and only when ServiceStateHolder reports
            // the battery service as running.
            if (ServiceStateHolder.batteryRunning) {
                ServiceStateHolder.stopRequested = true;
                stopService(new Intent(this, BatteryService.class));
            }
            ComponentName bootReceiver = new ComponentName(this, BootCompletedReceiver.class);
            pm.setComponentEnabledSetting(bootReceiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

            preferencesEditor.putBoolean("mttsAeyqSd", false).apply();
            // Disable the dependent layout components
            selectContactsLayout.setEnabled(false);
            selectContactsText.setEnabled(false);
            selectAppLayout.setEnabled(false);
            selectAppText.setEnabled(false);
            startTimeLayout.setEnabled(false);
            timerStartText.setEnabled(false);
            stopTimerLayout.setEnabled(false);
            timerStopText.setEnabled(false);
            batterySeekBar.setEnabled(false);
        }

        // Enable or disable the controls to match the main switch
        activeCallLayout.setEnabled(isServiceOn);
        callText.setEnabled(isServiceOn);
        activeSmsLayout.setEnabled(isServiceOn);
        smsText.setEnabled(isServiceOn);
        activeContactsLayout.setEnabled(isServiceOn);
        activeNotificationLayout.setEnabled(isServiceOn);
        activeRingLayout.setEnabled(isServiceOn);
        ringText.setEnabled(isServiceOn);
        activeVibrateLayout.setEnabled(isServiceOn);
        vibrateText.setEnabled(isServiceOn);
        activeSilentLayout.setEnabled(isServiceOn);
        silentText.setEnabled(isServiceOn);
        activeTimerLayout.setEnabled(isServiceOn);
        activeBatteryLayout.setEnabled(isServiceOn);
        onLengthText.setEnabled(isServiceOn);
        onLengthSeekBar.setEnabled(isServiceOn);
        offLengthText.setEnabled(isServiceOn);
        offLengthSeekBar.setEnabled(isServiceOn);
        blinkText.setEnabled(isServiceOn);
        blinkTimeSeekBar.setEnabled(isServiceOn);
        startTestLayout.setEnabled(isServiceOn);
        testStartText.setEnabled(isServiceOn);
        stopTestLayout.setEnabled(isServiceOn);
        testStopText.setEnabled(isServiceOn);
        // Update the switches accordingly
        activeCallSwitch.setEnabled(isServiceOn);
        activeSmsSwitch.setEnabled(isServiceOn);
        activeContactsSwitch.setEnabled(isServiceOn);
        activeNotificationSwitch.setEnabled(isServiceOn);
        ringSwitch.setEnabled(isServiceOn);
        vibrateSwitch.setEnabled(isServiceOn);
        silentSwitch.setEnabled(isServiceOn);
        timerSwitch.setEnabled(isServiceOn);
        batterySwitch.setEnabled(isServiceOn);
    }

    /**
     * OK runs ActivityCallback code 27 and No runs SwitchStateSyncer code 1. The phone-state
     * prompt uses the same syncer class with code 0.
     */
    public final void showNotificationPermissionDialog() {
        new ConfirmDialog(this,
                getResources().getString(R.string.permission),
                getResources().getString(R.string.notif_permission_message),
                getResources().getString(R.string.ok),
                getResources().getString(R.string.no),
                new ActivityCallback(this, 27),
                new SwitchStateSyncer(this, 1)).show();
    }

    /**
     * Scales the upgrade layout to 60 % and fades it to 80 % alpha over 1000 ms, then runs
     * MainActivityTask code 0 as the end action.
     */
    public final void startPulseAnimation() {
        upgradeForFreeLayout.animate().scaleX(0.6f).scaleY(0.6f).alpha(0.8f).setDuration(1000).withEndAction(
                new MainActivityTask(this, 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The main on/off switch lives in this menu item's action view, not in the content layout.
        MenuItem item = menu.findItem(R.id.app_bar_switch);
        View view = item.getActionView();
        SwitchMaterial switchCompat = view.findViewById(R.id.switch_active);
        // Restored before its listener is attached, so opening the menu doesn't run
        // SettingToggleListener code 0 for the stored value.
        switchCompat.setChecked(preferences.getBoolean("wXhpsJqEzF", true));
        switchCompat.setOnCheckedChangeListener(new SettingToggleListener(this, 0));

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 321 opens the contacts list once everything requested is granted. Code 123 finishes
        // the activity if phone-state access was denied. Other codes are ignored.
        switch (requestCode) {
            case 321:
                if (hasAllPermissions(permissions)) {
                    startActivity(new Intent(this, AllContactsActivity.class));
                }
                break;
            case 123:
                if (!hasAllPermissions(permissions)) {
                    finish();
                }
            default:
                break;
        }
    }

    /**
     * Routes a permission request by code. 321 asks the system directly; 123 first shows a
     * ConfirmDialog whose OK runs SharedState with the permissions and whose No runs
     * SwitchStateSyncer code 0. Any other code does nothing.
     */
    public final void requestPermissionsFor(int requestCode, String[] permissions) {
        switch (requestCode) {
            case 321:
                ActivityCompat.requestPermissions(this, permissions, 321);
                break;
            case 123:
                new ConfirmDialog(this,
                        getResources().getString(R.string.permission),
                        getResources().getString(R.string.permission_message)
                                + getResources().getString(R.string.permission_allow),
                        getResources().getString(R.string.ok),
                        getResources().getString(R.string.no),
                        new SharedState(this, permissions, 0),
                        new SwitchStateSyncer(this, 0)).show();
                break;
            default:
                break;
        }
    }
}

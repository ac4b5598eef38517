/*
 * Starts the app. onCreate applies the stored language, prepares billing and other startup work,
 * and posts two SplashTask callbacks at 1500 and 5000 ms. Billing reports purchases through
 * onPurchasesRetrieved, which passes the results to adManager. On its first call only, that method
 * either runs a birthday and consent step through ConsentManager or moves on. Navigation in this
 * class goes through openNextScreen, which the navigated flag limits to one screen and which waits
 * while the birthday dialog is pending; navigateWhenReady defers it until the activity is resumed.
 */
package quavotro.flashalerts.ui.activities;

import app.ads.AgeGateListener;
import app.ads.CancelListener;
import app.ads.ConsentManager;

import app.billing.BillingListener;
import app.billing.BillingManager;

import app.callbacks.SplashCallback;
import app.callbacks.SplashConsentChecker;
import app.callbacks.SplashTask;

import compat.ContextHelper;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.ht0;
import com.google.firebase.messaging.FirebaseMessaging;

import preferences.PreferenceHelper;

import quavotro.flashalerts.R;
import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.services.BatteryService;

import common.SubscriptionListener;

import f7.TopicSubscribeContinuation;

import registration.RegistrationHelper;

import state.ServiceStateHolder;

import storage.PrefsHolder;

import catalog.ProductIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SplashActivity extends AppCompatActivity implements BillingListener {

    public static final int initialValue = 0;

    public final PreferenceHelper contextHelper = new PreferenceHelper();
    public SharedPreferences prefs;
    public final ProductIds productIds = new ProductIds();

    /**
     * navigationPending records a navigation requested while the activity is not resumed.
     * navigated stops openNextScreen from starting a second screen. purchasesChecked lets the
     * consent step run on the first purchases callback only.
     */
    public boolean navigationPending = false;
    public boolean resumed = false;
    public boolean navigated = false;
    public boolean purchasesChecked;

    public Handler handler;
    public BillingManager billingHelper;
    public ht0 adManager;
    public ConsentManager birthdayDialogHelper;

    @Override
    public final void onProductDetailsRetrieved(List productDetailsList) {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onPurchasesRetrieved(ArrayList purchasesList) {

        // An empty list calls f(false) once. Otherwise, each product outside the ten known ids
        // calls f(false) before the next product is tried. Calls follow purchase order, so a later
        // purchase can still call f after an earlier purchase matched.
        if (purchasesList.size() != 0) {

            // Each product is checked against the known product ids; a match ends the check for that purchase
            for (Object purchaseItem : purchasesList) {

                Purchase purchase = (Purchase) purchaseItem;

                for (String productId : purchase.a()) {

                    if (!(productId.equals(productIds.primaryIds[0])
                            || productId.equals(productIds.primaryIds[1])
                            || productId.equals(productIds.primaryIds[2])
                            || productId.equals(productIds.primaryIds[3])
                            || productId.equals(productIds.primaryIds[4])
                            || productId.equals(productIds.secondaryIds[0])
                            || productId.equals(productIds.secondaryIds[1])
                            || productId.equals(productIds.secondaryIds[2])
                            || productId.equals(productIds.secondaryIds[3])
                            || productId.equals(productIds.secondaryIds[4]))) {
                        adManager.f(false);
                        continue;
                    }

                    adManager.f(true);
                    break;
                }
            }

        } else {
            adManager.f(false);
        }

        if (!purchasesChecked) {

            // The result of adManager.b() is read after the f calls above, and it chooses between
            // the consent step and going straight to navigation.
            if (!adManager.b()) {

                birthdayDialogHelper = new ConsentManager(this);

                SplashConsentChecker consentChecker = new SplashConsentChecker(this);
                SplashCallback consentCallback = new SplashCallback(this);

                birthdayDialogHelper.consentChecker = consentChecker;
                // ageStatus is assigned inside the condition's first operand, so it holds the
                // stored or default value whichever branch runs.
                SharedPreferences consentPrefs = birthdayDialogHelper.prefs;

                // Ask for the birthday while none is stored and it was asked fewer than 4 times
                if ((birthdayDialogHelper.ageStatus = consentPrefs.getString("f8mtQCXyht", "Unspecified")).equals("Unspecified")
                        && consentPrefs.getInt("DIPSVNuoie", 0) < 4) {

                    DatePickerDialog dialog = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog,
                            new AgeGateListener(birthdayDialogHelper, consentCallback), 2000, 0, 1);
                    dialog.setTitle(R.string.enter_birthday);
                    dialog.setMessage(getString(R.string.enter_birthday_message));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setOnCancelListener(new CancelListener(birthdayDialogHelper, consentCallback));

                    // If the activity is finishing, the dialog is skipped and consent is requested
                    // at once. Once the dialog is shown, pendingDismiss makes openNextScreen
                    // return early until it is cleared.
                    if (!isFinishing()) {
                        dialog.show();
                        birthdayDialogHelper.pendingDismiss = true;
                    } else {
                        birthdayDialogHelper.requestConsent(consentCallback);
                    }

                } else {
                    birthdayDialogHelper.requestConsent(consentCallback);
                }

            } else {
                navigateWhenReady();
            }

            purchasesChecked = true;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs = getSharedPreferences("hJfkRTqzXP", MODE_PRIVATE);
        String selectedLanguage = prefs.getString("dFl5f89jnm", "language_default");

        Locale locale;
        String systemLanguage = "language_default";

        // language_default follows the device language. zh-TW needs the TRADITIONAL_CHINESE
        // constant, because new Locale("zh-TW") would take the whole string as a language code
        // with no region.
        if (systemLanguage.equals(selectedLanguage)) {
            locale = new Locale(Locale.getDefault().getLanguage());
        } else if (selectedLanguage.equals("zh-TW")) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else {
            locale = new Locale(selectedLanguage);
        }

        // The locale is applied before setContentView, so the layout's resources resolve in the
        // chosen language.
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config,
                getResources()
                        .getDisplayMetrics());

        setContentView(R.layout.activity_splash);

        adManager = new ht0(this);
        // Passing this as the listener routes billing results to onPurchasesRetrieved and the
        // other BillingListener methods.
        billingHelper = new BillingManager(this, this);

        PrefsHolder prefsHolder = new PrefsHolder(this);
        SharedPreferences sharedPrefs = (SharedPreferences) prefsHolder.prefs;

        // A missing flag reads as true, so registration runs only after the flag has been stored
        // as false, and the flag is written back to true right afterwards.
        if (!sharedPrefs.getBoolean("a5TYuj8nMv", true)) {

            RegistrationHelper.instance.register(this);

            ((SharedPreferences.Editor) prefsHolder.editor)
                    .putBoolean("a5TYuj8nMv", true).apply();
        }

        // While this flag is false, two topic subscriptions are requested on every launch. Only
        // the first one gets a SubscriptionListener with prefsHolder.
        if (!sharedPrefs.getBoolean("3ZHPWLZtnZ", false)) {

            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.topicsSubscriberTask.onSuccessTask(new TopicSubscribeContinuation("all", 0))
                    .addOnCompleteListener(new SubscriptionListener(prefsHolder, 23));

            FirebaseMessaging playMessaging = FirebaseMessaging.getInstance();
            playMessaging.topicsSubscriberTask.onSuccessTask(new TopicSubscribeContinuation("googleplay", 0));
        }

        Context context = getApplicationContext();

        SharedPreferences preferences = context.getSharedPreferences(
                "hJfkRTqzXP",
                Context.MODE_PRIVATE);

        // The battery service starts only when its preference is on and the shared batteryRunning
        // flag shows it is not already running.
        if (preferences.getBoolean("EbwjNYNtRe", false)
                && !ServiceStateHolder.batteryRunning) {

            ContextHelper.startForegroundService(context,
                    new Intent(context, BatteryService.class));
        }

        // dataChanged asks the backup service to schedule a backup of this app's data.
        new BackupManager(getApplicationContext()).dataChanged();

        // The 1500 ms task goes to a separate Handler. Calling removeCallbacksAndMessages(null) on
        // the handler field therefore cancels only the 5000 ms task.
        new Handler(Looper.getMainLooper())
                .postDelayed(new SplashTask(this, 0), 1500L);

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new SplashTask(this, 1), 5000L);
    }

    public final void openNextScreen() {

        // While the birthday dialog is pending, nothing happens and navigated stays false, so a
        // later call can still navigate.
        if (birthdayDialogHelper != null && birthdayDialogHelper.pendingDismiss) {
            return;
        }

        if (!navigated) {

            Intent intent;

            // Until this flag is true, the intro screen opens. After that, the result of
            // adManager.b() chooses between the app-open ad path and MainActivity.
            if (!prefs.getBoolean("rUr8IQjH3u", false)) {

                intent = new Intent(this, IntroActivity.class);
                startActivity(intent);
                finish();

                handler.removeCallbacksAndMessages(null);

            } else if (!adManager.b()) {

                // Any exception in the ad path is caught and ignored, and navigated is still set
                // afterwards.
                try {

                    handler.removeCallbacksAndMessages(null);

                    if (!isDestroyed()) {

                        // The ad is shown, with a SplashCallback for this activity, only when the
                        // Application is a ContextManager. Otherwise navigateWhenReady is called,
                        // and the method returns before navigated is set.
                        Application application = getApplication();

                        if (application instanceof ContextManager) {

                            ContextManager contextManager =
                                    (ContextManager) application;

                            SplashCallback adCallback = new SplashCallback(this);

                            contextManager.appOpenAds.showAd(this, true, adCallback);

                        } else {
                            navigateWhenReady();
                            return;
                        }
                    }

                } catch (Exception exception) {}

            } else {

                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();

                handler.removeCallbacksAndMessages(null);
            }

            navigated = true;
        }
    }

    @Override
    public final void onDestroy() {

        // Removing pending callbacks keeps the 5000 ms task from running after destruction. The
        // billing client is then closed if it was created.
        handler.removeCallbacksAndMessages(null);

        if (billingHelper != null) {
            billingHelper.closeClientSafely();
        }

        super.onDestroy();
    }

    /**
     * Opens the next screen right away when resumed, otherwise marks the navigation as pending.
     */
    public final void navigateWhenReady() {

        if (resumed) {
            openNextScreen();
        } else {
            navigationPending = true;
        }
    }
}

/*
 * Drives the launch path under Robolectric and checks where it leads. A launcher intent starts
 * SplashActivity, and the purchase answer, the age-gate date dialog and a timeout decide when it
 * hands off. The next started activity then shows whether the intro or the main screen follows.
 * The helpers share the application and its preferences from AppTest; launch must run before
 * birthdayDialog or nextScreen, and pass moves the clock in 10 ms steps so frame-gated work runs
 * in time. The later tests cover app-open ads when the app returns to the foreground, and
 * free-user banners and interstitials that end in no fill.
 */
package quavotro.flashalerts.launch;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AppOpenCallbackHolder;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import quavotro.flashalerts.AppTest;
import quavotro.flashalerts.R;
import quavotro.flashalerts.customads.AppOpenAds;
import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.services.BatteryService;
import quavotro.flashalerts.ui.activities.AllAppsActivity;
import quavotro.flashalerts.ui.activities.IntroActivity;
import quavotro.flashalerts.ui.activities.MainActivity;
import quavotro.flashalerts.ui.activities.PurchaseActivity;
import quavotro.flashalerts.ui.activities.SplashActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTest {

    /**
     * The fake Firebase and AppLovin singletons keep static fields for as long as the JVM runs.
     * Clearing the topics and nulling both privacy fields lets each test see only what its own
     * launch set, and null means "never set".
     */
    @Before
    public void newPhone() {
        FirebaseMessaging.getInstance().topics.clear();
        AppLovinPrivacySettings.ageRestrictedUser = null;
        AppLovinPrivacySettings.hasUserConsent = null;
    }

    /** Starts the launcher activity as the phone does; with billing, waits for its purchase answer. */
    private SplashActivity launch(boolean billing) throws InterruptedException {
        // The package's launch intent carries the same action and category the home screen sends,
        // so this also checks that the manifest makes SplashActivity the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The purchase query runs on a billing thread and answers on the main thread as time passes.
        for (int i = 0; i < 200 && billing && !splash.purchasesChecked; i++) {
            // The sleep gives the real billing thread time to run, and pass then drains its answer
            // from the main looper. At most 200 rounds of 10 ms means roughly two seconds of wall
            // time before giving up.
            Thread.sleep(10);
            pass(10);
        }
        // Asserting equality checks both directions: without billing the flag must stay false, not
        // just be allowed to.
        assertEquals(billing, splash.purchasesChecked);
        return splash;
    }

    /** Lets time pass in frame-sized steps, so work posted behind a pending frame runs in time. */
    private static void pass(long millis) {
        // For example, pass(25) idles for 10, then 10, then 5 ms.
        for (long step; millis > 0; millis -= step) {
            step = Math.min(10, millis);
            idle(step);
        }
    }

    private Class<?> nextScreen() throws ClassNotFoundException {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Robolectric removes each started intent from its queue as it is read, so consecutive
        // calls see successive screens; null means nothing was started since the last call.
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    private static DatePickerDialog birthdayDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be one that was already dismissed, so isShowing is checked as well
        // as the type.
        assertTrue(dialog instanceof DatePickerDialog && dialog.isShowing());
        return (DatePickerDialog) dialog;
    }

    @Test
    public void firstStartOfFreeUserAsksBirthdayThenOpensIntro() throws Exception {
        installPlayStore();
        // These stored values are what lead to the "es" locale and the BatteryService start
        // asserted below.
        prefs().edit().putBoolean("EbwjNYNtRe", true).putString("dFl5f89jnm", "es").commit();
        SplashActivity splash = launch(true);

        assertEquals("es", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> BatteryService.class.getName().equals(i.getComponent().getClassName())));
        // Both topics must be subscribed by the time the purchase check has answered.
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(Arrays.asList("all", "googleplay")));
        assertTrue(prefs().getBoolean("3ZHPWLZtnZ", false));
        assertFalse(splash.adManager.b());
        DatePickerDialog dialog = birthdayDialog();
        assertEquals(app.getString(R.string.enter_birthday), shadowOf(dialog).getTitle().toString());

        // Six seconds is past the 5000 ms handoff seen in the no-billing test, so a missing next
        // screen shows that the open dialog keeps the splash from moving on.
        pass(6000);
        assertNull("the open dialog holds the splash", nextScreen());
        // Accepting the picker's preset date is the adult case: it stores "False" and sets age
        // restriction off and consent on.
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        pass(100);

        assertEquals("False", prefs().getString("f8mtQCXyht", null));
        assertEquals(Boolean.FALSE, AppLovinPrivacySettings.ageRestrictedUser);
        assertEquals(Boolean.TRUE, AppLovinPrivacySettings.hasUserConsent);
        // The app-open ad is no longer loading by the time the splash hands off to the intro.
        assertFalse(((ContextManager) app).appOpenAds.isLoading);
        assertEquals(IntroActivity.class, nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void ageGateCountsCancelsAndStopsAskingAfterFour() throws Exception {
        installPlayStore();
        launch(true);
        Dialog first = birthdayDialog();
        // A cancel counts as one ask, raising the counter from 0 to 1, and leaves the user treated
        // as age-restricted.
        first.cancel();
        pass(1500);
        assertEquals(1, prefs().getInt("DIPSVNuoie", 0));
        assertEquals("an unanswered age counts as restricted", Boolean.TRUE, AppLovinPrivacySettings.ageRestrictedUser);
        assertEquals(IntroActivity.class, nextScreen());

        // At a stored count of 4 the gate is skipped: the latest dialog is still the cancelled
        // one, so no new picker was made.
        prefs().edit().putInt("DIPSVNuoie", 4).commit();
        launch(true);
        pass(1500);
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals(IntroActivity.class, nextScreen());

        // At 3 the gate asks again, so a picker appears only while the count is below 4.
        prefs().edit().putInt("DIPSVNuoie", 3).commit();
        launch(true);
        DatePickerDialog dialog = birthdayDialog();
        assertNotSame(first, dialog);
        // A birth date of January 1 twelve years back gives "True", the opposite of the
        // preset-date case.
        dialog.updateDate(LocalDate.now().getYear() - 12, 0, 1);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        pass(1500);
        assertEquals("True", prefs().getString("f8mtQCXyht", null));
        assertEquals(IntroActivity.class, nextScreen());
    }

    @Test
    public void laterStartOpensMainWithoutAgeGate() throws Exception {
        installPlayStore();
        // A later start with a stored "False" answer shows no picker and nothing right away; the
        // main screen follows only after time passes.
        prefs().edit().putBoolean("rUr8IQjH3u", true).putString("f8mtQCXyht", "False").commit();
        SplashActivity splash = launch(true);

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextScreen());
        pass(1500);
        assertEquals(Boolean.FALSE, AppLovinPrivacySettings.ageRestrictedUser);
        assertEquals(MainActivity.class, nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void premiumUserOpensMainWithoutAgeGateOrAds() throws Exception {
        installPlayStore();
        // Premium leaves ageRestrictedUser null, so the AppLovin settings are never touched.
        prefs().edit().putBoolean("rUr8IQjH3u", true).putBoolean("premium_coins", true).commit();
        SplashActivity splash = launch(true);
        pass(1500);

        assertNull(ShadowDialog.getLatestDialog());
        assertNull("no consent and no ad settings", AppLovinPrivacySettings.ageRestrictedUser);
        assertEquals(MainActivity.class, nextScreen());
        assertTrue(splash.isFinishing());
        // A fresh main screen given 500 ms still creates neither an interstitial nor a banner for
        // premium users.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pass(500);
        assertNull(main.interstitialAd);
        assertNull(main.bannerAd);
    }

    @Test
    public void withoutBillingServiceTheTimeOutOpensTheNextScreen() throws Exception {
        // No store is installed here, so the billing service never becomes ready and only the
        // timeout can move on.
        SplashActivity splash = launch(false);

        assertFalse(splash.billingHelper.serviceReady);
        // Nothing starts at 4900 ms and the intro starts by 5000 ms, which pins the timeout to
        // that window.
        pass(4900);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextScreen());
        pass(100);
        assertEquals(IntroActivity.class, nextScreen());
        assertTrue(splash.isFinishing());
    }

    /** An app-open ad held from an earlier load; showing it records the activity it covers. */
    private static void holdAd(AppOpenAds ads, List<Object> shownOver) {
        // A fake ad whose show service records the covered activity; a loadTime of now keeps it
        // fresh enough to show.
        ads.appOpenAd = new AppOpenAd();
        ads.appOpenAd.service = (activity, callbacks) -> shownOver.add(activity.value);
        ads.appOpenAd.callbacks = new AppOpenCallbackHolder();
        ads.loadTime = new Date().getTime();
    }

    @Test
    public void backInForegroundTriesAppOpenAd() throws Exception {
        prefs().edit().putBoolean("rUr8IQjH3u", true).commit();
        AppOpenAds ads = ((ContextManager) app).appOpenAds;
        List<Object> shownOver = new ArrayList<>();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        pass(1000);
        // No fill: nothing is held, nothing shows, the screen stays.
        c.pause().stop();
        // Resuming with nothing held shows no ad and leaves the screen running.
        c.restart().resume(); // restart() starts it again
        pass(300);
        assertFalse(ads.isShowing);
        assertFalse(c.get().isFinishing());

        holdAd(ads, shownOver);
        c.pause().stop();
        c.restart().resume();
        // Nothing shows at 199 ms and the ad shows at 200 ms, so showing waits 200 ms after the
        // resume.
        pass(199);
        assertTrue(shownOver.isEmpty());
        pass(1);
        assertEquals(Collections.singletonList(c.get()), shownOver);
        assertTrue(ads.isShowing);
        ads.appOpenAd.callbacks.fullScreenContentCallback.t(); // dismissed
        // Dismissal clears both isShowing and the held ad, so another show needs a new load.
        assertFalse(ads.isShowing);
        assertNull(ads.appOpenAd);

        // Never over the splash.
        c.pause().stop();
        holdAd(ads, shownOver);
        // A held, fresh ad still stays unshown over the splash: the record keeps its single
        // earlier entry.
        Robolectric.buildActivity(SplashActivity.class).setup();
        pass(300);
        assertEquals(1, shownOver.size());
    }

    @Test
    public void freeUserAdsEndInNoFillAndScreensWork() throws Exception {
        installPlayStore();
        prefs().edit().putBoolean("rUr8IQjH3u", true).commit();
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        pass(500);
        // The banner object exists, but after no fill its view is never added to the container,
        // which stays empty.
        assertTrue(main.bannerAd.adView instanceof com.google.android.gms.ads.AdView);
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.ly_ad_main)).getChildCount());
        assertNull(main.interstitialAd.ad);
        // The app-picker click goes straight to AllAppsActivity without an interstitial being
        // loaded.
        main.selectAppLayout.performClick();
        pass(100);
        assertEquals(AllAppsActivity.class, nextScreen());
        assertNull(main.interstitialAd.ad);
        // Destroying the screen before the next one keeps their ad views apart.
        mc.pause().stop().destroy();

        ActivityController<PurchaseActivity> pc = Robolectric.buildActivity(PurchaseActivity.class).setup();
        pass(500);
        // The purchase screen follows the same rule: a banner object, an empty container, and the
        // screen stays open.
        assertTrue(pc.get().bannerAd.adView instanceof com.google.android.gms.ads.AdView);
        assertEquals(0, ((FrameLayout) pc.get().findViewById(R.id.ly_ad_purchase)).getChildCount());
        assertFalse(pc.get().isFinishing());
        pc.pause().stop().destroy();
    }
}

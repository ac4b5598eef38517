/*
 * Robolectric tests for the purchase screen and the coin and discount logic around it. Helpers
 * write the Base64 coin count and the discount start time into preferences, then open
 * PurchaseActivity, MainActivity or AllAppsActivity. Looper time is advanced with idle, and
 * waitFor polls until billing results from worker threads reach the screen. The FakePlayStore
 * catalog and the shadows for alarms, notifications, toasts and bound services let each test check
 * cards, prices, overlays, toasts and scheduled receivers. Store-backed tests call
 * installPlayStore and add products before the activity is built, so the first billing query sees
 * them.
 */
package quavotro.flashalerts.purchase;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.ads.ht0;

import app.language.DiscountOfferDialog;
import billingapi.FakePlayStore;
import catalog.ProductIds;
import quavotro.flashalerts.AppTest;
import quavotro.flashalerts.R;
import quavotro.flashalerts.receivers.NotificationCreatorReceiver;
import quavotro.flashalerts.ui.activities.AllAppsActivity;
import quavotro.flashalerts.ui.activities.MainActivity;
import quavotro.flashalerts.ui.activities.PurchaseActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseTest extends AppTest {

    private static final long HOUR = 3600000L;
    /**
     * Supplies the parallel primaryIds and secondaryIds arrays of five product ids each, which the
     * tests index 0 to 4 to match the five price cards.
     */
    private final ProductIds ids = new ProductIds();

    private void setCoins(int coins) {
        // Stores the count as its decimal text, Base64-encoded, under this key. For example, 7 is
        // written as the bytes of "7", encoded.
        prefs().edit().putString("3TzaoriUm7", Base64.encodeToString(String.valueOf(coins).getBytes(), Base64.DEFAULT)).commit();
    }

    // The 12-hour discount started this long ago
    private void discountStarted(long ago) {
        // Stores the start as an epoch-millisecond time in the past, so a value of 1 hour leaves
        // 11 of the 12 hours and 13 hours puts the offer past its end.
        app.getSharedPreferences("aw3mfUfYu8", 0).edit().putLong("etjr45y3Slo", System.currentTimeMillis() - ago).commit();
    }

    private PurchaseActivity open() {
        return Robolectric.buildActivity(PurchaseActivity.class).setup().get();
    }

    // Billing answers on worker threads: let time pass until their results reached the screen
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper by 10 ms and sleeps 10 ms of real time, so worker threads
        // can post back. The wait gives up after 1000 rounds, about 10 seconds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
        // Re-checks after the loop, so a timeout fails the test instead of returning silently.
        assertTrue(done.getAsBoolean());
    }

    // The date days ago, as the coin unlock stores it
    private static String day(int daysAgo) {
        // Uses Locale.US so the digits and layout match the stored yyyy-MM-dd text. daysAgo is
        // multiplied into the long HOUR, so the millisecond offset is computed in long.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - daysAgo * 24 * HOUR));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void opensWithOverlayCardsCoinsAndCountdown() {
        setCoins(7);
        discountStarted(HOUR);
        PurchaseActivity a = open();
        assertNotNull(a.getActionBar());
        assertTrue(a.loadingOverlay.isShowing);
        assertEquals(View.INVISIBLE, a.coordinatorLayout.getVisibility());
        // The screen shows 100 per stored coin: 7 coins read as 700 of 2500 while the progress bar
        // sits at 7, so 25 stored coins fill it.
        assertEquals("700 / 2500 coins", text(a.coinScoreText));
        assertEquals(7, a.coinProgress.getProgress());
        // During the discount, the regular price is drawn struck through.
        assertNotEquals(0, a.originalPrice2.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(View.VISIBLE, a.discountTimeLayout.getVisibility());
        assertEquals(View.VISIBLE, a.fiftyOffPrice5.getVisibility());
        int accent = a.getColor(R.color.colorAccent);
        // Card 3 is highlighted when the screen opens. Clicking the first price layout moves the
        // accent to card 1 and clears it from card 3.
        assertEquals(accent, ((ColorDrawable) a.priceCard3.getBackground()).getColor());
        a.findViewById(R.id.ly_purchase_price1).performClick();
        assertEquals(accent, ((ColorDrawable) a.priceCard1.getBackground()).getColor());
        assertNotEquals(accent, ((ColorDrawable) a.priceCard3.getBackground()).getColor());
        // The countdowns tick each second (the screen's and the back-press offer's); once the 12
        // hours are over the screen's hides the offer
        assertTrue(text(a.discountTimeText).matches("Get 50% off  10:5\\d:\\d\\d"));
        DiscountOfferDialog offer = new DiscountOfferDialog(a);
        offer.show();
        idle(1000);
        assertTrue(text(offer.findViewById(R.id.tv_offer_timer)).matches("10:5\\d:\\d\\d"));
        offer.dismiss();
        // Moving the start 13 hours back puts the 12-hour offer in the past, so the next
        // one-second tick hides the countdown and the discount-only price views.
        discountStarted(13 * HOUR);
        idle(1000);
        assertEquals(View.GONE, a.discountTimeLayout.getVisibility());
        assertEquals(View.GONE, a.fiftyOffPrice1.getVisibility());
        assertEquals(View.GONE, a.originalPrice5.getVisibility());
        // With no store installed, the overlay is still up at this point. It closes only after
        // another 4 seconds of looper time, when the content is shown and the loading view is
        // detached from its parent.
        assertTrue(a.loadingOverlay.isShowing);
        idle(4000);
        assertFalse(a.loadingOverlay.isShowing);
        assertEquals(View.VISIBLE, a.coordinatorLayout.getVisibility());
        assertNull(a.loadingOverlay.loadingView.getParent());
    }

    @Test
    public void storePricesFillTheCards() throws Exception {
        installPlayStore();
        for (int i = 0; i < 5; i++) {
            FakePlayStore.addProduct(ids.primaryIds[i], "$" + (i + 1));
            // Primary products cost $1 to $5 and secondary ones $0.1 to $0.5, so each card's price
            // shows which id list filled it.
            FakePlayStore.addProduct(ids.secondaryIds[i], "$0." + (i + 1));
        }
        ActivityController<PurchaseActivity> screen = Robolectric.buildActivity(PurchaseActivity.class).setup();
        PurchaseActivity a = screen.get();
        waitFor(() -> !a.loadingOverlay.isShowing);
        assertEquals(View.VISIBLE, a.coordinatorLayout.getVisibility());
        assertEquals("$1", text(a.discountPrice1));
        assertEquals("$5", text(a.discountPrice5));
        assertEquals(ids.primaryIds[4], a.primaryPurchases[4].productId);
        // No discount was started, so the secondary slots stay empty even though the store lists
        // those products.
        assertNull(a.secondaryPurchases[0]);
        // Leaving the screen ends the connection to the store
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
        screen.destroy();
        // Destroying the activity releases the billing client and unbinds the store service
        // connection checked just before.
        assertNull(a.billingManager.billingClient);
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void discountShowsRegularAndDiscountedPrices() throws Exception {
        installPlayStore();
        discountStarted(HOUR);
        FakePlayStore.addProduct(ids.primaryIds[1], "$4");
        FakePlayStore.addProduct(ids.secondaryIds[1], "$2");
        PurchaseActivity a = open();
        waitFor(() -> !a.loadingOverlay.isShowing);
        assertEquals("$4", text(a.originalPrice2));
        assertEquals("$2", text(a.discountPrice2));
        // With a discount running, card 2 holds the secondary product at its lower price, and the
        // primary price appears as the struck-through original.
        assertEquals(ids.secondaryIds[1], a.secondaryPurchases[1].productId);
    }

    @Test
    public void payOpensPlaySheetAndNoPurchaseVerifies() throws Exception {
        installPlayStore();
        FakePlayStore.addProduct(ids.primaryIds[2], "$3");
        PurchaseActivity a = open();
        // Pay is pressed only after the store's product for card 3 is loaded, since the flow needs
        // those details.
        waitFor(() -> a.primaryPurchases[2] != null);
        a.findViewById(R.id.btn_pay).performClick();
        // The flow runs on a worker thread, which starts the Play purchase sheet
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent sheet = shadowOf(app).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), sheet.getComponent().getClassName());
        assertNotNull(sheet.getParcelableExtra("BUY_INTENT"));
        // The user backs out of the sheet
        Robolectric.buildActivity(ProxyBillingActivity.class, sheet).setup();
        idle(100);
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        // A bought product comes back, but its signature is refused: a stale purchased flag is cleared
        prefs().edit().putBoolean("premium_purchased", true).commit();
        // Simulates the store's update broadcast with response code 0 and one unacknowledged
        // purchased item. Its signature string is rejected, so nothing is kept in
        // billingManager.purchases.
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(app.getPackageName())
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(
                        "{\"productId\":\"" + ids.primaryIds[2] + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":false}")))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList("c2lnbmF0dXJl"))));
        idle(100);
        assertFalse(prefs().getBoolean("premium_purchased", true));
        assertFalse(new ht0(app).b());
        assertTrue(a.billingManager.purchases.isEmpty());
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coinsUnlockFullVersionForFiveDays() throws Exception {
        setCoins(24);
        PurchaseActivity a = open();
        // No rewarded ad ever fills: the button stays disabled while the load is retried each second
        idle(3000);
        assertFalse(a.showAdsButton.isEnabled());
        assertEquals(View.VISIBLE, a.adProgressLayout.getVisibility());
        View unlock = a.findViewById(R.id.button_videopay);
        unlock.performClick();
        assertEquals("Not enough coins yet", ShadowToast.getTextOfLatestToast());
        assertFalse(new ht0(app).b());
        // 24 coins are refused and 25 accepted, which is the 2500 shown on the screen divided by
        // 100.
        setCoins(25);
        long clicked = System.currentTimeMillis();
        unlock.performClick();
        assertEquals("Full version unlocked", ShadowToast.getTextOfLatestToast());
        assertTrue(new ht0(app).b());
        assertEquals(day(0), prefs().getString("KmppLEpmKM", null));
        assertEquals("Full version", text(a.fullVersionView));
        // After the unlock, the container's first child is the view held by appHelper.source.
        assertSame(a.appHelper.source, ((ViewGroup) a.findViewById(R.id.ly_purchases_scrollview_container)).getChildAt(0));
        // The unlock schedules its end 5 days later
        ShadowAlarmManager.ScheduledAlarm stop = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // 120 hours is 5 days. The one-second tolerance covers the time between reading the clock
        // and the click.
        assertEquals(clicked + 120 * HOUR, stop.getTriggerAtMs(), 1000);
        assertEquals("action_stop_coin", shadowOf(stop.operation).getSavedIntent().getAction());
        // The main screen keeps it for 5 whole days
        prefs().edit().putString("KmppLEpmKM", day(5)).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(new ht0(app).b());
        // Firing the scheduled stop directly ends the unlock and resets the stored date to
        // "0000-00-00".
        stop.operation.send();
        idle(100);
        assertFalse(new ht0(app).b());
        assertEquals("0000-00-00", prefs().getString("KmppLEpmKM", null));
        // Without the alarm, the main screen ends it once more than 5 whole days have passed
        prefs().edit().putBoolean("premium_coins", true).putString("KmppLEpmKM", day(6)).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(new ht0(app).b());
        assertEquals("0000-00-00", prefs().getString("KmppLEpmKM", null));
    }

    @Test
    public void premiumUserSeesFullVersionAndNoAdsEverywhere() throws Exception {
        installPlayStore(); // the store knows no purchase; the coin unlock still holds
        prefs().edit().putBoolean("premium_coins", true).putString("KmppLEpmKM", day(1))
                .putBoolean("lbhSEMKJCf", true).commit();
        app.getSharedPreferences("aw3mfUfYu8", 0).edit().putString("xrmI5jn8xF", "2020-01-01-00-00").commit();
        PurchaseActivity a = open();
        // Waits until the store query, which finds no purchases, has written premium_purchased.
        // The full-version assertions below then rest on the coin unlock alone.
        waitFor(() -> prefs().contains("premium_purchased"));
        assertNull(a.bannerAd);
        assertEquals("Full version", text(a.fullVersionView));
        View card = ((ViewGroup) a.findViewById(R.id.ly_purchases_scrollview_container)).getChildAt(0);
        // The first card in the scroll container is replaced by one whose first child states that
        // the full version is owned.
        assertEquals("You already have the full version", text((TextView) ((ViewGroup) card).getChildAt(0)));

        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(m.bannerAd);
        assertNull(m.interstitialAd);
        assertEquals("Full version", text(m.versionText));
        assertEquals(View.GONE, m.upgradeForFreeLayout.getVisibility());

        AllAppsActivity list = Robolectric.buildActivity(AllAppsActivity.class).setup().get();
        waitFor(() -> !list.loader.isShowing);
        assertNull(list.appsAdapter.nativeAdHolder);

        app.sendBroadcast(new Intent("action_create_discount_notification").setPackage(app.getPackageName()));
        app.sendBroadcast(new Intent("action_stop_contacts").setPackage(app.getPackageName()));
        idle(100);
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        // For this user, the stop broadcast leaves lbhSEMKJCf on, even with the same past
        // timestamp that turns it off for a free user in the next test.
        assertTrue(prefs().getBoolean("lbhSEMKJCf", false));
    }

    @Test
    public void discountNotificationAndStopReceivers() throws Exception {
        // A free user's main screen starts the discount and schedules its notification an hour before the end
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen writes the start time when it opens. A free user's alarm is checked
        // against that stored value, not the clock.
        long start = app.getSharedPreferences("aw3mfUfYu8", 0).getLong("etjr45y3Slo", 0);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // Several alarms may be scheduled, so the loop picks the one whose intent targets
        // NotificationCreatorReceiver.
        for (ShadowAlarmManager.ScheduledAlarm s : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (NotificationCreatorReceiver.class.getName().equals(shadowOf(s.operation).getSavedIntent().getComponent().getClassName())) {
                alarm = s;
            }
        }
        // 11 hours after the start is one hour before the 12-hour discount ends.
        assertEquals(start + 11 * HOUR, alarm.getTriggerAtMs());
        alarm.operation.send();
        idle(100);
        // The receiver posts the reminder under notification id 11, and tapping it opens
        // PurchaseActivity.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(11);
        assertEquals("Your discount ends soon", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(PurchaseActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // The 6-hour contacts unlock ends: "chosen contacts only" goes off
        prefs().edit().putBoolean("lbhSEMKJCf", true).commit();
        // A timestamp already in the past makes the stop receiver treat the contacts unlock as
        // over.
        app.getSharedPreferences("aw3mfUfYu8", 0).edit().putString("xrmI5jn8xF", "2020-01-01-00-00").commit();
        app.sendBroadcast(new Intent("action_stop_contacts").setPackage(app.getPackageName()));
        idle(100);
        assertFalse(prefs().getBoolean("lbhSEMKJCf", true));
    }
}

/*
 * Runs the purchase screen: five price cards, a coin counter filled by rewarded ads, and an
 * optional discount banner, all driven by billing and ad callbacks. onCreate binds the views,
 * hides the content behind a loading overlay, creates the billing, ad and discount helpers and
 * starts the first ad load. The BillingListener callbacks then fill the price views and reveal the
 * content, while the ad callbacks switch the show-ad button on and off and add coins. hasDiscount
 * is read once in onCreate and decides which product ids onDisconnected queries and which view
 * each price lands in. The coin count lives in the private preferences and is redrawn on every
 * onResume.
 */
package quavotro.flashalerts.ui.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.BannerAdHolder;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.g_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.messaging.FirebaseMessaging;

import quavotro.flashalerts.R;

import store.CoinKey;
import store.ProductInfo;

import app.dispatch.LoadingOverlay;

import rewards.RewardedAd;

import app.support.AppHelper;

import app.ads.AdLifecycleCallback;
import app.ads.AdStateCallback;
import app.ads.BannerLayoutListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.ProductDetailsTask;
import app.billing.BillingListener;
import app.billing.BillingManager;

import catalog.ProductIds;

import app.callbacks.PurchaseClickListener;
import app.callbacks.PurchaseTask;

import coins.CoinStore;

import tracking.PurchaseTracker;

import discount.DiscountManager;

/**
 * The activity is its own billing and ad listener, so BillingManager and RewardedAd are handed
 * this and call back into it. The click listeners and posted tasks also receive this and reach the
 * public fields directly, which is why the views and helpers are public.
 */
public class PurchaseActivity extends AppCompatActivity implements BillingListener, AdStateCallback, AdLifecycleCallback {
    public SharedPreferences prefs;
    /**
     * One editor is kept for the activity's life; onOpened writes the coin count through it into
     * the same preferences that onResume reads.
     */
    public SharedPreferences.Editor prefsEditor;
    public TextView fullVersionView;
    public LinearLayout discountTimeLayout;
    public TextView discountTimeText;
    public TextView fiftyOffPrice1;
    public TextView fiftyOffPrice2;
    public TextView fiftyOffPrice3;
    public TextView fiftyOffPrice4;
    public TextView fiftyOffPrice5;
    public TextView originalPrice1;
    public TextView originalPrice2;
    public TextView originalPrice3;
    public TextView originalPrice4;
    public TextView originalPrice5;
    public TextView discountPrice1;
    public TextView discountPrice2;
    public TextView discountPrice3;
    public TextView discountPrice4;
    public TextView discountPrice5;
    public TextView coinScoreText;
    public MaterialCardView priceCard1;
    public MaterialCardView priceCard2;
    public MaterialCardView priceCard3;
    public MaterialCardView priceCard4;
    public MaterialCardView priceCard5;
    public TextView lifetimeSymbolPrice1;
    public TextView lifetimeSymbolPrice2;
    public TextView lifetimeSymbolPrice3;
    public TextView lifetimeSymbolPrice4;
    public TextView lifetimeSymbolPrice5;
    public TextView lifetimePrice1;
    public TextView lifetimePrice2;
    public TextView lifetimePrice3;
    public TextView lifetimePrice4;
    public TextView lifetimePrice5;
    /**
     * Receives the raw stored coin count in onResume, not the scaled figure shown in
     * coinScoreText.
     */
    public LinearProgressIndicator coinProgress;
    public LinearLayout adProgressLayout;
    public AppCompatButton showAdsButton;
    /**
     * Holds the last value passed to highlightTier, which is 3 right after onCreate. Any int is
     * stored here, even one that matches no colouring case.
     */
    public int selectedTier;
    /**
     * Created only when a discount is active. onDestroy empties its queue so the countdown work
     * posted on it stops with the activity.
     */
    public Handler discountHandler;
    public CoordinatorLayout coordinatorLayout;
    public final CoinStore coinStore = new CoinStore(22);
    public final CoinKey coinKey = new CoinKey();
    public final ProductIds productIds = new ProductIds();
    public AppHelper appHelper;
    public PurchaseTracker purchaseTracker;
    /**
     * Its b() result decides whether a banner is built and whether updateFullVersionBadge does
     * anything; onPurchasesRetrieved writes to it through f().
     */
    public ht0 premiumManager;
    public DiscountManager discountChecker;
    public BillingManager billingManager;
    public RewardedAd rewardedAd;
    public LoadingOverlay loadingOverlay;
    public BannerAdHolder bannerAd;
    /**
     * Product details indexed by card slot 0–4 and filled by onProductDetailsRetrieved. A slot
     * stays null until its product id comes back from billing.
     */
    public final ProductInfo[] primaryPurchases = new ProductInfo[5];
    /**
     * Uses the same slots for secondaryIds, and is filled only while hasDiscount is true.
     */
    public final ProductInfo[] secondaryPurchases = new ProductInfo[5];
    public static final int defaultFlag = 0;

    /**
     * Set once from DiscountManager in onCreate. Changing it later would not redo the view
     * visibility set there, but it would change which ids onDisconnected queries and where prices
     * are drawn.
     */
    public boolean hasDiscount;
    public final String[] encodedPackageNames = {
            "Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLkluQXBwQmlsbGluZ1NlcnZpY2UuTE9DSw==",
            "SGFja2luZy5BbWluTENyLkxDUGF0Y2hGdWxsZWQ=",
            "Y29tLmNoZWxwdXMubGFja3lwYXRjaA==",
            "Y29tLmRpbW9udmlkZW8ubHVja3lwYXRjaGVy",
            "Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLkluQXBwQmlsbGluZ1NlcnZpY2UuQ09JTg==",
            "Y29tLmFuZHJvaWQudmVuZGluZg=="
    };
    public boolean hasPatcherInstalled = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        //............................. ActionBar Settings .................................

        MaterialToolbar toolbar = findViewById(R.id.toolbar_purchase);
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it. The up arrow then reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        //..........................  Patchers detection  ...................................

        for (String encodedPackage : encodedPackageNames) {
            String packageName = new String(Base64.decode(encodedPackage, Base64.DEFAULT), StandardCharsets.UTF_8);
            PackageManager pm = getPackageManager();
            boolean installed;
            try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                hasPatcherInstalled = true;
            }
        }

        premiumManager = new ht0(PurchaseActivity.this);
        // Coins are read from and written to this private preferences file, so onResume and
        // onOpened must use the same file.
        prefs = getSharedPreferences("hJfkRTqzXP", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        boolean isPremium = premiumManager.b();
        // Only non-premium users get a banner. The holder is passed to a global-layout listener on
        // its container instead of being loaded here directly.
        if (!isPremium) {
            FrameLayout bannerAdView = findViewById(R.id.ly_ad_purchase);
            bannerAd = new BannerAdHolder(this,"YOUR_BANNER_AD_UNIT_ID",bannerAdView);
            ViewTreeObserver viewTreeObserver = bannerAd.container.getViewTreeObserver();
            BannerLayoutListener bannerLayoutListener = new BannerLayoutListener(bannerAd);
            viewTreeObserver.addOnGlobalLayoutListener(bannerLayoutListener);
        }

        FrameLayout loadingRoot = findViewById(R.id.ly_purchases_container);
        coordinatorLayout = findViewById(R.id.ly_purchase_coordinator);
        // The overlay is attached to the purchases container, and onProductDetailsRetrieved later
        // removes its loadingView from that container.
        loadingOverlay = new LoadingOverlay(this,loadingRoot,getResources().getString(R.string.please_wait));

        // The coordinator stays invisible until the first product details arrive. The task with
        // code 0 is posted on a separate main-looper handler that nothing here cancels, so it runs
        // after 5 s whether or not billing has answered.
        if (!loadingOverlay.isShowing) {
            coordinatorLayout.setVisibility(View.INVISIBLE);
            loadingOverlay.show();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new PurchaseTask(this,0), 5000);
        }

        priceCard1 = findViewById(R.id.cardView_purchase_price1);
        priceCard2 = findViewById(R.id.cardView_purchase_price2);
        priceCard3 = findViewById(R.id.cardView_purchase_price3);
        priceCard4 = findViewById(R.id.cardView_purchase_price4);
        priceCard5 = findViewById(R.id.cardView_purchase_price5);

        LinearLayout pricelayout1 = findViewById(R.id.ly_purchase_price1);
        LinearLayout pricelayout2 = findViewById(R.id.ly_purchase_price2);
        LinearLayout pricelayout3 = findViewById(R.id.ly_purchase_price3);
        LinearLayout pricelayout4 = findViewById(R.id.ly_purchase_price4);
        LinearLayout pricelayout5 = findViewById(R.id.ly_purchase_price5);
        discountTimeLayout = findViewById(R.id.ly_purchase_discount_time);
        discountTimeText = findViewById(R.id.tv_purchase_discount_time);

        fiftyOffPrice1 = findViewById(R.id.tv_fifty_off_price1);
        fiftyOffPrice2 = findViewById(R.id.tv_fifty_off_price2);
        fiftyOffPrice3 = findViewById(R.id.tv_fifty_off_price3);
        fiftyOffPrice4 = findViewById(R.id.tv_fifty_off_price4);
        fiftyOffPrice5 = findViewById(R.id.tv_fifty_off_price5);

        lifetimeSymbolPrice1 = findViewById(R.id.tv_purchase_lifetime_symbol_price1);
        lifetimeSymbolPrice2 = findViewById(R.id.tv_purchase_lifetime_symbol_price2);
        lifetimeSymbolPrice3 = findViewById(R.id.tv_purchase_lifetime_symbol_price3);
        lifetimeSymbolPrice4 = findViewById(R.id.tv_purchase_lifetime_symbol_price4);
        lifetimeSymbolPrice5 = findViewById(R.id.tv_purchase_lifetime_symbol_price5);

        lifetimePrice1 = findViewById(R.id.tv_purchase_lifetime_price1);
        lifetimePrice2 = findViewById(R.id.tv_purchase_lifetime_price2);
        lifetimePrice3 = findViewById(R.id.tv_purchase_lifetime_price3);
        lifetimePrice4 = findViewById(R.id.tv_purchase_lifetime_price4);
        lifetimePrice5 = findViewById(R.id.tv_purchase_lifetime_price5);

        originalPrice1 = findViewById(R.id.tv_purchase_price1);
        originalPrice2 = findViewById(R.id.tv_purchase_price2);
        originalPrice3 = findViewById(R.id.tv_purchase_price3);
        originalPrice4 = findViewById(R.id.tv_purchase_price4);
        originalPrice5 = findViewById(R.id.tv_purchase_price5);

        discountPrice1 = findViewById(R.id.tv_purchase_discount_price1);
        discountPrice2 = findViewById(R.id.tv_purchase_discount_price2);
        discountPrice3 = findViewById(R.id.tv_purchase_discount_price3);
        discountPrice4 = findViewById(R.id.tv_purchase_discount_price4);
        discountPrice5 = findViewById(R.id.tv_purchase_discount_price5);

        // The pay and pay-by-ads buttons are only wired to click listeners, so they stay locals.
        final AppCompatButton payButton = findViewById(R.id.btn_pay);
        coinProgress = findViewById(R.id.pb_coin);
        showAdsButton = findViewById(R.id.button_showads);
        final AppCompatButton payByAdsButton = findViewById(R.id.button_videopay);
        coinScoreText = findViewById(R.id.tv_score);
        LinearLayout scrollViewContainer = findViewById(R.id.ly_purchases_scrollview_container);
        adProgressLayout = findViewById(R.id.ly_progressbar_ads);
        fullVersionView = findViewById(R.id.tv_purchase_fullversion);

        purchaseTracker = new PurchaseTracker(this);
        billingManager = new BillingManager(this,this);
        rewardedAd = new RewardedAd(this,"YOUR_REWARDED_AD_UNIT_ID");
        // AppHelper receives the scroll container, and updateFullVersionBadge later reaches views
        // through its fields.
        appHelper = new AppHelper(this,scrollViewContainer);
        discountChecker =new DiscountManager(this);

        // The animation starts before the discount check, so it runs even when discountTimeLayout
        // is set GONE a few lines later.
        animateDiscountLabel();

        // The show-ad button starts disabled with a blank label and the progress layout visible.
        // Of the code shown, only onAdLoaded enables it.
        adProgressLayout.setVisibility(View.VISIBLE);
        showAdsButton.setText(" ");
        showAdsButton.setBackgroundResource(R.drawable.shape_btn_green_disable);
        showAdsButton.setEnabled(false);

        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's existing paint flags and only adds the
        // strike-through line.
        originalPrice1.setPaintFlags(originalPrice1.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);

        originalPrice2.setPaintFlags(originalPrice2.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);

        originalPrice3.setPaintFlags(originalPrice3.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);

        originalPrice4.setPaintFlags(originalPrice4.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);

        originalPrice5.setPaintFlags(originalPrice5.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG);

        // Card 3 is highlighted by default before the user touches anything.
        highlightTier(3);

        hasDiscount  = discountChecker.isActive();
        if (hasDiscount) {
            // In a fresh onCreate discountHandler is always null here, so this setup runs once per
            // activity instance.
            if (discountHandler == null) {
                discountTimeLayout.setVisibility(View.VISIBLE);
                fiftyOffPrice1.setVisibility(View.VISIBLE);
                fiftyOffPrice2.setVisibility(View.VISIBLE);
                fiftyOffPrice3.setVisibility(View.VISIBLE);
                fiftyOffPrice4.setVisibility(View.VISIBLE);
                fiftyOffPrice5.setVisibility(View.VISIBLE);

                String discountTimeMessage = getString(R.string.get_discount);
                // A Handler built without a looper binds to the calling thread's looper, which
                // here is the main thread.
                discountHandler = new Handler();
                // Task code 18 carries the discount message and is posted with no delay.
                discountHandler.post(new app.dispatch.TaskRunnable(this,18,discountTimeMessage));
            }
        } else {
            // Without a discount the struck-through original prices are hidden too, because
            // onProductDetailsRetrieved then writes each card's only price into its discountPrice
            // view.
            discountTimeLayout.setVisibility(View.GONE);
            fiftyOffPrice1.setVisibility(View.GONE);
            fiftyOffPrice2.setVisibility(View.GONE);
            fiftyOffPrice3.setVisibility(View.GONE);
            fiftyOffPrice4.setVisibility(View.GONE);
            fiftyOffPrice5.setVisibility(View.GONE);
            originalPrice1.setVisibility(View.GONE);
            originalPrice2.setVisibility(View.GONE);
            originalPrice3.setVisibility(View.GONE);
            originalPrice4.setVisibility(View.GONE);
            originalPrice5.setVisibility(View.GONE);
        }

        // Codes 0–4 are the five cards, 5 is the pay button, 6 is show ad and 7 is pay by ads.
        // PurchaseClickListener acts on this code.
        pricelayout1.setOnClickListener(new PurchaseClickListener(this,0));

        pricelayout2.setOnClickListener(new PurchaseClickListener(this,1));

        pricelayout3.setOnClickListener(new PurchaseClickListener(this,2));

        pricelayout4.setOnClickListener(new PurchaseClickListener(this,3));

        pricelayout5.setOnClickListener(new PurchaseClickListener(this,4));

        payButton.setOnClickListener(new PurchaseClickListener(this,5));

        showAdsButton.setOnClickListener(new PurchaseClickListener(this,6));

        payByAdsButton.setOnClickListener(new PurchaseClickListener(this,7));

        // The first ad request, answered by onAdLoaded or onAdFailed.
        rewardedAd.load(this);
    }

    @Override
    public void onResume() {
        // The display is the stored count times 100 over a fixed 2500. For example, 3 stored coins
        // show "300 / 2500" followed by the coins string, while the progress bar gets 3. The count
        // is read again on every resume, so coins earned from an ad appear on return.
        coinScoreText.setText(CoinStore.readCoins(prefs,
                coinKey) * 100 + " / 2500 " + getResources().
                getString(R.string.coins));
        coinProgress.setProgress(CoinStore.readCoins(prefs,coinKey));
        updateFullVersionBadge();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removes every pending runnable and message on the discount handler, so queued work that
        // holds this activity does not run after destroy.
        if (discountHandler != null){
            discountHandler.removeCallbacksAndMessages(null);
        }
        if (billingManager != null) {
            billingManager.closeClientSafely();
        }
        if (bannerAd != null) {
            // A failure while destroying the banner is swallowed, so teardown always reaches
            // super.onDestroy.
            try {
                bannerAd.adView.destroy();
            } catch (Exception ignored){}
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, which gives an empty options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves as back, and super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks one card as selected. Every card is reset to white and all price texts to black, then
     * the chosen card's texts turn white and its background becomes colorAccent. Tiers are 1–5;
     * any other value only updates selectedTier and leaves the colours as they were. For example,
     * highlightTier(3) gives priceCard3 an accent background with white text, and cards 1, 2, 4
     * and 5 white backgrounds with black text.
     */
    public void highlightTier(int tier){
        selectedTier = tier;
        switch (tier) {
            case 1:
                // Resetting all five backgrounds first means the card selected before never stays
                // highlighted.
                priceCard1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard5.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                g_2.setTextColor(this,R.color.colorWhite,lifetimeSymbolPrice1);
                g_2.setTextColor(this,R.color.colorWhite,lifetimePrice1);
                g_2.setTextColor(this,R.color.colorWhite,originalPrice1);
                g_2.setTextColor(this,R.color.colorWhite,discountPrice1);

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice2);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice2);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice2);
                discountPrice2.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice3);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice3);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice3);
                discountPrice3.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice4);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice4);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice4);
                discountPrice4.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice5);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice5);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice5);
                discountPrice5.setTextColor(getResources().getColor(R.color.colorBlack));

                // The accent is applied last so it overrides the white reset for the chosen card.
                priceCard1.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
            case 2:
                priceCard1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard5.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice1);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice1);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice1);
                g_2.setTextColor(this,R.color.colorBlack,discountPrice1);

                g_2.setTextColor(this,R.color.colorWhite,lifetimeSymbolPrice2);
                g_2.setTextColor(this,R.color.colorWhite,lifetimePrice2);
                g_2.setTextColor(this,R.color.colorWhite,originalPrice2);
                discountPrice2.setTextColor(getResources().getColor(R.color.colorWhite));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice3);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice3);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice3);
                discountPrice3.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice4);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice4);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice4);
                discountPrice4.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice5);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice5);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice5);
                discountPrice5.setTextColor(getResources().getColor(R.color.colorBlack));

                priceCard2.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
            case 3:
                priceCard1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard5.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice1);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice1);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice1);
                g_2.setTextColor(this,R.color.colorBlack,discountPrice1);

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice2);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice2);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice2);
                discountPrice2.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorWhite,lifetimeSymbolPrice3);
                g_2.setTextColor(this,R.color.colorWhite,lifetimePrice3);
                g_2.setTextColor(this,R.color.colorWhite,originalPrice3);
                discountPrice3.setTextColor(getResources().getColor(R.color.colorWhite));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice4);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice4);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice4);
                discountPrice4.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice5);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice5);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice5);
                discountPrice5.setTextColor(getResources().getColor(R.color.colorBlack));

                priceCard3.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
            case 4:
                priceCard1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard5.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice1);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice1);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice1);
                g_2.setTextColor(this,R.color.colorBlack,discountPrice1);

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice2);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice2);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice2);
                discountPrice2.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice3);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice3);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice3);
                discountPrice3.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorWhite,lifetimeSymbolPrice4);
                g_2.setTextColor(this,R.color.colorWhite,lifetimePrice4);
                g_2.setTextColor(this,R.color.colorWhite,originalPrice4);
                discountPrice4.setTextColor(getResources().getColor(R.color.colorWhite));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice5);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice5);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice5);
                discountPrice5.setTextColor(getResources().getColor(R.color.colorBlack));

                priceCard4.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
            case 5:
                priceCard1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                priceCard5.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice1);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice1);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice1);
                g_2.setTextColor(this,R.color.colorBlack,discountPrice1);

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice2);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice2);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice2);
                discountPrice2.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice3);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice3);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice3);
                discountPrice3.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorBlack,lifetimeSymbolPrice4);
                g_2.setTextColor(this,R.color.colorBlack,lifetimePrice4);
                g_2.setTextColor(this,R.color.colorBlack,originalPrice4);
                discountPrice4.setTextColor(getResources().getColor(R.color.colorBlack));

                g_2.setTextColor(this,R.color.colorWhite,lifetimeSymbolPrice5);
                g_2.setTextColor(this,R.color.colorWhite,lifetimePrice5);
                g_2.setTextColor(this,R.color.colorWhite,originalPrice5);
                discountPrice5.setTextColor(getResources().getColor(R.color.colorWhite));

                priceCard5.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
                break;
        }
    }

    @Override
    public void onClosed() {
        adProgressLayout.setVisibility(View.VISIBLE);
        showAdsButton.setText(" ");
        showAdsButton.setBackgroundResource(R.drawable.shape_btn_green_disable);
        showAdsButton.setEnabled(false);
        rewardedAd.load(this);
    }

    @Override
    public void onOpened() {
        // One more coin, stored Base64-encoded
        int currentCoin = CoinStore.readCoins(prefs, coinKey);
        currentCoin++;
        prefsEditor.putString(
                "3TzaoriUm7",
                Base64.encodeToString(
                        String.valueOf(currentCoin).getBytes(), Base64.DEFAULT
                )
        );
        // apply() updates the in-memory preferences at once, so the next readCoins call already
        // sees the new count while the disk write finishes in the background.
        prefsEditor.apply();
    }

    @Override
    public void onPurchasesRetrieved(ArrayList<Purchase> purchases) {
        // An empty list means nothing is owned, so premium is cleared and the device leaves the
        // premium_user messaging topic.
        if (purchases.size() != 0) {
            for (Purchase purchase : purchases) {
                List<String> productIds = purchase.a();

                for (String productId : productIds) {
                    if (productId.equals(this.productIds.primaryIds[0]) ||
                            productId.equals(this.productIds.primaryIds[1]) ||
                            productId.equals(this.productIds.primaryIds[2]) ||
                            productId.equals(this.productIds.primaryIds[3]) ||
                            productId.equals(this.productIds.primaryIds[4]) ||
                            productId.equals(this.productIds.secondaryIds[0]) ||
                            productId.equals(this.productIds.secondaryIds[1]) ||
                            productId.equals(this.productIds.secondaryIds[2]) ||
                            productId.equals(this.productIds.secondaryIds[3]) ||
                            productId.equals(this.productIds.secondaryIds[4])) {
                        // A known id marks the user premium, subscribes to premium_user and brings
                        // in the full-version header. The break stops checking the remaining ids
                        // of this purchase.
                        premiumManager.f(true);
                        FirebaseMessaging.getInstance().subscribeToTopic("premium_user");
                        updateFullVersionBadge();
                        break;
                    }
                    premiumManager.f(false);
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("premium_user");
                }
            }
        } else {
            premiumManager.f(false);
            FirebaseMessaging.getInstance().unsubscribeFromTopic("premium_user");
        }
    }

    @Override
    public void onProductDetailsRetrieved(List<ProductInfo> productDetailsList) {
        for (int i = 0; i < productDetailsList.size(); i++) {
            ProductInfo productDetails = productDetailsList.get(i);
            String productId = productDetails.productId;
            TextView priceView;
            if (hasDiscount) {
                if (productId.equals(productIds.primaryIds[0])) {
                    primaryPurchases[0] = productDetails;
                    priceView = originalPrice1;
                } else if (productId.equals(productIds.primaryIds[1])) {
                    primaryPurchases[1] = productDetails;
                    priceView = originalPrice2;
                } else if (productId.equals(productIds.primaryIds[2])) {
                    primaryPurchases[2] = productDetails;
                    priceView = originalPrice3;
                } else if (productId.equals(productIds.primaryIds[3])) {
                    primaryPurchases[3] = productDetails;
                    priceView = originalPrice4;
                } else if (productId.equals(productIds.primaryIds[4])) {
                    primaryPurchases[4] = productDetails;
                    priceView = originalPrice5;
                } else if (productId.equals(productIds.secondaryIds[0])) {
                    secondaryPurchases[0] = productDetails;
                    priceView = discountPrice1;
                } else if (productId.equals(productIds.secondaryIds[1])) {
                    secondaryPurchases[1] = productDetails;
                    priceView = discountPrice2;
                } else if (productId.equals(productIds.secondaryIds[2])) {
                    secondaryPurchases[2] = productDetails;
                    priceView = discountPrice3;
                } else if (productId.equals(productIds.secondaryIds[3])) {
                    secondaryPurchases[3] = productDetails;
                    priceView = discountPrice4;
                } else if (productId.equals(productIds.secondaryIds[4])) {
                    secondaryPurchases[4] = productDetails;
                    priceView = discountPrice5;
                } else {
                    continue;
                }
            } else {
                if (productId.equals(productIds.primaryIds[0])) {
                    primaryPurchases[0] = productDetails;
                    priceView = discountPrice1;
                } else if (productId.equals(productIds.primaryIds[1])) {
                    primaryPurchases[1] = productDetails;
                    priceView = discountPrice2;
                } else if (productId.equals(productIds.primaryIds[2])) {
                    primaryPurchases[2] = productDetails;
                    priceView = discountPrice3;
                } else if (productId.equals(productIds.primaryIds[3])) {
                    primaryPurchases[3] = productDetails;
                    priceView = discountPrice4;
                } else if (productId.equals(productIds.primaryIds[4])) {
                    primaryPurchases[4] = productDetails;
                    priceView = discountPrice5;
                } else {
                    continue;
                }
            }
            // An exception while reading or setting the price is swallowed, so one bad product
            // does not stop the rest of the list.
            try {
                priceView.setText(productDetails.getPrice().formattedPrice);
            } catch (Exception ignored) {}
        }
        // The overlay view is removed directly and the flag cleared, so only the first details
        // callback reveals the content; later callbacks skip this block.
        if (loadingOverlay.isShowing) {
            coordinatorLayout.setVisibility(View.VISIBLE);
            ((FrameLayout) loadingOverlay.container).removeView((LinearLayout) loadingOverlay.loadingView);
            loadingOverlay.isShowing = false;
        }
    }

    @Override
    public void onDisconnected() {
        ArrayList<String> combinedProductIds = new ArrayList<>(Arrays.asList(productIds.primaryIds));
        if (hasDiscount) {
            combinedProductIds.addAll(Arrays.asList(productIds.secondaryIds));
        }
        // beginOperation is called on the billing manager before the fetch thread is created or
        // started.
        billingManager.beginOperation();
        Thread productDetailsThread = new Thread(new ProductDetailsTask(billingManager, combinedProductIds,0));
        // If the service is already ready the thread starts now. Otherwise connectService receives
        // the thread unstarted.
        if (billingManager.serviceReady) {
            productDetailsThread.start();
        } else {
            billingManager.connectService(productDetailsThread);
        }
    }

    /**
     * Does nothing for non-premium users. For premium users it moves appHelper.source to index 0
     * of appHelper.prefs and shows the full-version text in yellow. It runs on every onResume and
     * after a matched purchase, so it must handle a header that is already in place.
     */
    public void updateFullVersionBadge() {
        if (premiumManager.b()) {
            // Move the premium header to the top of the scroll container
            View headerView = (View) appHelper.source;
            // A view that already has a parent cannot be added elsewhere, because addView throws
            // IllegalStateException. Detaching it first also lets repeated calls leave it at the
            // top exactly once.
            if (headerView.getParent() != null) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            ((LinearLayout) appHelper.prefs).addView(headerView, 0);
            fullVersionView.setText(R.string.full_version);
            g_2.setTextColor(this,R.color.colorYellow,fullVersionView);
        }
    }

    public void animateDiscountLabel() {
        // Shrinks the discount label to 60% and fades it to 80% opacity over one second.
        // ViewPropertyAnimator starts on its own without a start() call, and PurchaseTask code 2
        // runs when the animation ends.
        discountTimeLayout.animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .alpha(0.8f)
                .setDuration(1000)
                .withEndAction(new PurchaseTask(this, 2));
    }

    @Override
    public void onAdFailed() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new PurchaseTask(this,1), 1000);
    }

    @Override
    public void onAdLoaded() {
        adProgressLayout.setVisibility(View.GONE);
        showAdsButton.setText(getResources().getString(R.string.show_ad));
        showAdsButton.setBackgroundResource(R.drawable.shape_btn_green);
        showAdsButton.setEnabled(true);
    }
}

/*
 * Shows the last intro page, which offers a discounted full version next to a limited one.
 * onCreateView binds the views, starts the pulsing timer, posts a DispatchRunnable holding a
 * DiscountManager, and gives the two buttons IntroFinishClickListener types 0 and 1 with one
 * shared preferences editor. As the BillingManager's listener, onDisconnected requests details for
 * the first primary and first secondary product id on a background thread, and
 * onProductDetailsRetrieved writes their formatted prices into the two price texts. onDestroy
 * drops the queued posts and closes billing, so the handler and billingHelper fields created here
 * are also torn down here.
 */
package intro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.billing.BillingListener;
import app.billing.BillingManager;
import app.billing.ProductDetailsTask;

import common.PreferenceKeys;
import store.ProductInfo;

import discount.DiscountManager;

import quavotro.flashalerts.R;
import quavotro.flashalerts.managers.ContextManager;

import java.util.ArrayList;
import java.util.List;

import catalog.ProductIds;

import tasks.DispatchRunnable;

public class IntroFourFragment extends Fragment implements BillingListener {
    public static final int initialValue = 0;
    /**
     * Created only when null, so a second onCreateView on the same instance does not post another
     * DispatchRunnable; onDestroy clears its queue.
     */
    public Handler handler;
    public BillingManager billingHelper;
    public final PreferenceKeys lock = new PreferenceKeys();
    /**
     * Only index 0 of primaryIds and secondaryIds is requested and matched against returned
     * products.
     */
    public final ProductIds productIds = new ProductIds();
    public LinearLayout timerLayout;
    public TextView timeText;
    public TextView discountedPriceText;
    public TextView priceText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_intro4, container, false);
        this.timerLayout = (LinearLayout) rootView.findViewById(R.id.ly_intro_discount_timer);
        this.timeText = (TextView) rootView.findViewById(R.id.tv_intro_discount_time);
        this.discountedPriceText = (TextView) rootView.findViewById(R.id.tv_intro_discounted_price);
        this.priceText = (TextView) rootView.findViewById(R.id.tv_intro_price);
        LinearLayout fullVersionButtonLayout = (LinearLayout) rootView.findViewById(R.id.ly_intro_upgrade);
        LinearLayout limitedVersionButtonLayout = (LinearLayout) rootView.findViewById(R.id.ly_intro_use_limited);
        // One editor serves both exit buttons; each click puts the flag and applies it.
        SharedPreferences.Editor prefsEditor = ContextManager.getAppContext().getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE).edit();
        // This fragment is passed as the listener, so billing results come back through the
        // BillingListener methods below.
        this.billingHelper = new BillingManager(getActivity(), this);
        // Must come after timerLayout is assigned above, since the animation runs on it.
        startTimerAnimation();
        TextView priceText = this.priceText;
        // strike through the regular price
        priceText.setPaintFlags(priceText.getPaintFlags() | 16);
        // getContext() is null if the fragment is detached; the discount lookup is then skipped
        // but the buttons are still wired.
        Context appContext = getContext();
        if (appContext != null) {
            DiscountManager locationService = new DiscountManager(appContext);
            locationService.refresh();
            if (this.handler == null) {
                String getDiscountText = getResources().getString(R.string.get_discount);
                Handler handler = new Handler();
                this.handler = handler;
                // Handler() binds to the calling thread's looper, so the DispatchRunnable runs
                // after onCreateView has returned.
                handler.post(new DispatchRunnable(this, locationService, getDiscountText, 24));
            }
        }
        // Type 0 opens only MainActivity; type 1 also opens PurchaseActivity.
        limitedVersionButtonLayout.setOnClickListener(new IntroFinishClickListener(this, 0, prefsEditor));
        fullVersionButtonLayout.setOnClickListener(new IntroFinishClickListener(this, 1, prefsEditor));
        return rootView;
    }

    /**
     * Removes every pending post and ends the billing connection before setting mCalled, so no queued
     * countdown step runs afterwards.
     */
    @Override
    public final void onDestroy() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        BillingManager billingHelper = this.billingHelper;
        if (billingHelper != null) {
            billingHelper.closeClientSafely();
        }
        this.mCalled = true;
    }

    @Override
    public final void onDisconnected() {
        // The list order is primary id first, then secondary id; results are matched by id, not by
        // position.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(this.productIds.primaryIds[0]);
        arrayList.add(this.productIds.secondaryIds[0]);
        BillingManager billingHelper = this.billingHelper;
        billingHelper.beginOperation();
        Thread thread = new Thread(new ProductDetailsTask(billingHelper, arrayList, 0));
        // The thread is created either way. It is started here only when serviceReady is true;
        // otherwise it goes to connectService.
        if (billingHelper.serviceReady) {
            // The task runs on its own thread, not the main thread.
            thread.start();
        } else {
            billingHelper.connectService(thread);
        }
    }

    @Override
    public final void onProductDetailsRetrieved(List productDetails) {
        // Elements are cast to ProductInfo outside the try, so an element of another type throws;
        // products matching neither id are ignored.
        for (int i = 0; i < productDetails.size(); i++) {
            ProductInfo productDetails2 = (ProductInfo) productDetails.get(i);
            // The secondary product fills discountedPriceText and the primary fills the
            // struck-through priceText.
            if (productDetails2.productId.equals(this.productIds.secondaryIds[0])) {
                try {
                    this.discountedPriceText.setText(productDetails2.getPriceInfo().formattedPrice);
                } catch (Exception e) {
                    // no price available; keep the current text
                }
            } else if (productDetails2.productId.equals(this.productIds.primaryIds[0])) {
                try {
                    this.priceText.setText(productDetails2.getPriceInfo().formattedPrice);
                } catch (Exception e2) {
                    // no price available; keep the current text
                }
            }
        }
    }

    @Override
    public final void onPurchasesRetrieved(ArrayList purchaseList) {
    }

    /**
     * Shrinks to scale 0.6 and alpha 0.8 over 1000 ms; its end action IntroFourAnimRunnable type 0
     * grows the layout back and then calls this method again, giving a loop. timerLayout must
     * already be set.
     */
    public final void startTimerAnimation() {
        this.timerLayout.animate().scaleX(0.6f).scaleY(0.6f).alpha(0.8f).setDuration(1000L).withEndAction(new IntroFourAnimRunnable(this, 0));
    }
}

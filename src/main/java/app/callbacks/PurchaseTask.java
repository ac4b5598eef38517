/*
 * Runnable steps for PurchaseActivity. Type 0 removes the loading overlay and reveals the main
 * layout, and type 1 loads the rewarded ad that PurchaseClickListener type 6 shows. Type 2 grows
 * the discount layout back to full size and opacity, and its end action queues another task, which
 * calls animateDiscountLabel, so the two chain.
 */
package app.callbacks;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import quavotro.flashalerts.ui.activities.PurchaseActivity;

import app.dispatch.LoadingOverlay;

public final class PurchaseTask implements Runnable
{
    public final int type;
    public final PurchaseActivity activity;

    public PurchaseTask(PurchaseActivity purchaseActivity, int type)
    {
        this.type = type;
        this.activity = purchaseActivity;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        int type = this.type;
        PurchaseActivity purchaseActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultFlag = PurchaseActivity.defaultFlag;
                LoadingOverlay loadingOverlay = purchaseActivity.loadingOverlay;
                // The isShowing check means a second run does nothing. The view is removed once
                // and the flag is cleared.
                if (loadingOverlay.isShowing) {
                    // 0 is View.VISIBLE.
                    purchaseActivity.coordinatorLayout.setVisibility(0);
                    ((FrameLayout) loadingOverlay.container).removeView((LinearLayout) loadingOverlay.loadingView);
                    loadingOverlay.isShowing = false;
                    return;
                }
                return;
            }
            case 1:
                purchaseActivity.rewardedAd.load(purchaseActivity);
                return;
            case 2:
                purchaseActivity.discountTimeLayout.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(1000L).withEndAction(new PurchaseTask(purchaseActivity, 3));
                return;
            default:
                int defaultFlag = PurchaseActivity.defaultFlag;
                purchaseActivity.animateDiscountLabel();
                return;
        }
    }
}

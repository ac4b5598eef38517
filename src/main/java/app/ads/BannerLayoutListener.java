/*
 * Builds and loads an anchored adaptive banner the first time the banner container is laid out. It
 * creates the AdView on the holder and works out the ad width in dp from the container or the
 * window. It derives a height from that width and the screen height, then sets the size. Finally
 * it sets a listener that puts the view into the container once the ad loads, and issues the
 * request.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import androidx.emoji2.text.BannerAdHolder;

import app.alert.AnalyticsLogger;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BannerAdHolder holder;

    public BannerLayoutListener(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        BannerAdHolder holder = this.holder;
        // Global layout fires many times; the viewBuilt flag limits the build to once per holder.
        if (!holder.viewBuilt) {
            holder.viewBuilt = true;
            Activity activity = holder.activity;
            AdView adView = new AdView(activity);
            holder.adView = adView;
            holder.adView.setAdUnitId(holder.adUnitId);
            int adWidth;
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();
                // On API 30 and later, the container's own width is preferred. If the container
                // has not been measured yet its width is 0, so the full window width is used
                // instead.
                float adWidthPixels = holder.container.getWidth();
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = bounds.width();
                }
                // Pixels become dp by dividing by density and truncating: 1080 px at density 2.75
                // gives 392 dp.
                adWidth = (int) (adWidthPixels / activity.getResources().getDisplayMetrics().density);
            } else {
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // Older releases always use the display's full pixel width and ignore the
                // container.
                adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            }
            AdSize adSize = AdSize.BANNER;
            // -1 marks that no screen height could be read, which leads to AdSize.INVALID below.
            int heightInDp = -1;
            Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                    .getResources();
            int maxHeight;
            int averageHeight;
            AdSize adSize2;
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        // Screen height in dp, rounded: 2400 px at density 2.75 gives 873 dp.
                        heightInDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    }
                }
            }
            // Adaptive height: scaled to the width, capped at 15% of the screen (max 90dp), at least 50dp
            if (heightInDp == -1) {
                adSize2 = AdSize.INVALID;
            } else {
                // With a screen height of 873 dp, 15% is 130.95, which rounds to 131, so the cap
                // becomes 90.
                maxHeight = Math.min(90, Math.round(0.15F * heightInDp));
                // Width bands: above 655 dp the height scales as 90 dp per 728 dp of width;
                // 633–655 dp is fixed at 81; 527–632 dp scales as 60 per 468; 433–526 dp is fixed
                // at 68; anything narrower scales as 50 per 320.
                if (adWidth > 655) {
                    averageHeight = Math.round(90.0F * (adWidth / 728.0F));
                } else if (adWidth > 632) {
                    averageHeight = 81;
                } else if (adWidth > 526) {
                    averageHeight = Math.round(60.0F * (adWidth / 468.0F));
                } else if (adWidth > 432) {
                    averageHeight = 68;
                } else {
                    // For 392 dp: 50 × 392/320 = 61.25, which rounds to 61. That is within both
                    // the cap and the floor, so the size is 392×61.
                    averageHeight = Math.round(50.0F * (adWidth / 320.0F));
                }
                averageHeight = Math.min(averageHeight, maxHeight);
                // The 50 dp floor is applied last, so it wins over the cap. A screen 300 dp tall
                // gives a cap of 45, but the height becomes 50.
                averageHeight = Math.max(averageHeight, 50);
                adSize2 = new AdSize(adWidth, averageHeight);
            }
            adSize2.anchoredAdaptive = true;
            holder.adView.setAdSize(adSize2);
            AnalyticsLogger firebaseAnalytics = new AnalyticsLogger(12);
            s2.f_2 adRequest = new s2.f_2(firebaseAnalytics);
            // Kind 0 makes the listener swap the new AdView into the container on load. The
            // listener is attached before loadAd is called.
            holder.adView.setAdListener(new AdListenerAdapter(holder, 0));
            holder.adView.loadAd(adRequest);
        }
    }
}

/*
 * load() must come before show(). Calling show() while nothing is loaded does nothing, and every
 * closing event clears loadedAd, so each show needs a fresh load.
 */
package rewards;

import android.app.Activity;

import com.google.android.gms.internal.ads.fq;

import app.ads.AdLifecycleCallback;
import app.ads.AdLoadListener;
import app.ads.AdStateCallback;
import app.alert.AnalyticsLogger;

/**
 * The purchase screen's rewarded ad: load reports through AdStateCallback (AdLoadListener keeps
 * the ad in loadedAd), show reports opened/closed through AdLifecycleCallback.
 */
public final class RewardedAd {
    public final Activity activity;
    public final String adUnitId;
    public Object loadedAd;

    public RewardedAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load(AdStateCallback callback) {
        fq.a(activity, adUnitId, new s2.f_2(new AnalyticsLogger(12)), new AdLoadListener(this, callback));
    }

    // Does nothing until an ad is loaded
    public void show(final AdLifecycleCallback callback) {
        fq ad = (fq) loadedAd;
        if (ad == null) {
            return;
        }
        // The handler is attached before ad.b is called; v maps to onOpened, and both t and u map
        // to onClosed.
        ad.c = new t3.a_2() {
            @Override
            public void v() {
                callback.onOpened();
            }

            @Override
            public void t() {
                // Clearing loadedAd makes a later show() return early until load() fills it again.
                loadedAd = null;
                callback.onClosed();
            }

            @Override
            public void u() {
                loadedAd = null;
                callback.onClosed();
            }
        };
        ad.b(activity);
    }
}

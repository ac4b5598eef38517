/*
 * Resets the app-open ad state when either the t() or the u() callback fires. It clears the ad,
 * marks it as not showing, notifies the dismiss handler and then starts loading the next ad for
 * the same activity. v() does nothing.
 */
package app.ads;

import android.app.Activity;

import quavotro.flashalerts.customads.AppOpenAds;

public final class AdFullScreenListener extends t3.a_2 {

    public final AppOpenAds ads;
    public final AdDismissHandler dismissHandler;
    public final Activity activity;

    public AdFullScreenListener(AppOpenAds ads, AdDismissHandler dismissHandler, Activity activity) {
        this.ads = ads;
        this.dismissHandler = dismissHandler;
        this.activity = activity;
    }

    @Override
    public final void v() { }

    @Override
    public final void t() {
        this.ads.appOpenAd = null;
        this.ads.isShowing = false;
        this.dismissHandler.onComplete();
        this.ads.loadAd(this.activity, null);
    }

    /**
     * Does the same four steps as t(), in the same order.
     */
    @Override
    public final void u() {
        this.ads.appOpenAd = null;
        this.ads.isShowing = false;
        this.dismissHandler.onComplete();
        this.ads.loadAd(this.activity, null);
    }
}

package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.callbacks.SplashAdLoadCallback;

import quavotro.flashalerts.customads.AppOpenAds;

import java.util.Date;

/**
 * Records the result of an app-open ad load on AppOpenAds, then forwards it to an optional
 * callback. On success it stores the ad, clears isLoading and stamps loadTime. On failure it only
 * clears isLoading and passes the error on.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAds ads;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoadCallback(AppOpenAds ads, SplashAdLoadCallback callback) {
        this.ads = ads;
        this.callback = callback;
    }

    @Override
    public final void v(Object obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        this.ads.appOpenAd = ad;
        this.ads.isLoading = false;
        // Load time in milliseconds since the epoch, taken from the current clock.
        this.ads.loadTime = new Date().getTime();
        // The callback is reached only after the fields are updated, so it sees the stored ad.
        m5.b_2 listener = this.callback;
        if (listener != null) {
            listener.v(this.ads.appOpenAd);
        }
    }

    @Override
    public final void u(s2.l_2 loadAdError) {
        this.ads.isLoading = false;
        m5.b_2 listener = this.callback;
        if (listener != null) {
            listener.u(loadAdError);
        }
    }
}

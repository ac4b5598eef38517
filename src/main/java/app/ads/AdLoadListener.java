/*
 * Stores the result of a rewarded ad load in the RewardedAd holder and then tells the
 * AdStateCallback. v() keeps the loaded ad, and u() clears it on failure. The holder is always
 * updated before the callback runs.
 */
package app.ads;

import com.google.android.gms.internal.ads.fq;

import rewards.RewardedAd;

public final class AdLoadListener extends b3.b_2 {

    public final RewardedAd adHolder;
    public final AdStateCallback callback;

    public AdLoadListener(RewardedAd adHolder, AdStateCallback callback) {
        this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public final void v(Object obj) {
        fq ad = (fq) obj;
        adHolder.loadedAd = ad;
        callback.onAdLoaded();
    }

    @Override
    public final void u(s2.l_2 loadAdError) {
        adHolder.loadedAd = null;
        callback.onAdFailed();
    }
}

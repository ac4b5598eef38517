/*
 * Load callback that writes its outcome straight into the shared InterstitialAdHolder: v()
 * receives the loaded ad and u() the load error, which is not kept.
 */
package app.ads;

import app.state.InterstitialAdHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps the owner's ad in step with the last load: set on success, null on failure.
 */
public final class InterstitialLoadCallback extends b3.b_2 {
    public final InterstitialAdHolder owner;

    public InterstitialLoadCallback(InterstitialAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void v(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        this.owner.ad = ad;
    }

    @Override
    public final void u(s2.l_2 loadAdError) {
        // Clearing the ad on failure means the holder never keeps an ad left over from an earlier
        // load.
        this.owner.ad = null;
    }
}

// Stand-in for com.google.android.gms.ads.AdListener (Play services ads): onAdFailedToLoad, onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(s2.l_2 error) {
    }

    public void onAdLoaded() {
    }
}

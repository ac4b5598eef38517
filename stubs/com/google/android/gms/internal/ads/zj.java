// Stand-in for Play services ads' loaded interstitial (Play Services ads): never created, since loads never fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class zj extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public y2.InterstitialAdService service;

    @Override
    public void show(Activity activity) {
    }
}

// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Play services ads): every load ends in "no fill".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public static void load(Activity activity, String adUnitId, s2.f_2 request, b3.b_2 callback) {
        m5.b_2.noFill(callback);
    }

    public abstract void show(Activity activity);
}

// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd and its AppOpenAdLoadCallback (Play services ads): every load ends in "no fill", so none is made.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.AppOpenAdService;
import com.google.android.gms.internal.ads.AppOpenCallbackHolder;

public final class AppOpenAd {
    // The loaded ad's remote side and its callbacks
    public AppOpenAdService service;
    public AppOpenCallbackHolder callbacks;

    public static void load(Context context, String adUnitId, s2.f_2 request, AppOpenAdLoadCallback callback) {
        m5.b_2.noFill(callback);
    }

    public abstract static class AppOpenAdLoadCallback extends m5.b_2 {
    }
}

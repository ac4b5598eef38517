// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (Play services ads): every load ends in "no fill", so none is made.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ab {
    public AppOpenAdService a;
    public AppOpenCallbackHolder b;

    public static void a(Context context, String adUnitId, s2.f_2 request, u2.a_2 callback) {
        m5.b_2.noFill(callback);
    }
}

// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Play services ads): every load ends in "no fill"; never rewards.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public class fq {
    // FullScreenContentCallback
    public t3.a_2 c;

    public static void a(Context context, String adUnitId, s2.f_2 request, b3.b_2 callback) {
        m5.b_2.noFill(callback);
    }

    // Show: opened, then dismissed, with no reward
    public void b(Activity activity) {
        if (c != null) {
            c.v();
            c.t();
        }
    }
}

// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Play services ads): every load ends in "no fill".
package b3;

import android.app.Activity;

public abstract class a_2 {
    public static void a(Activity activity, String adUnitId, s2.f_2 request, b_2 callback) {
        m5.b_2.noFill(callback);
    }

    public abstract void b(Activity activity);
}

// Stand-in for com.google.android.gms.ads.internal.util.client.zzm (Play services ads): the SDK's logger.
package a3;

import android.util.Log;

public class d0_2 {
    public static com.google.android.gms.internal.ads.uz a = new com.google.android.gms.internal.ads.uz();

    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}

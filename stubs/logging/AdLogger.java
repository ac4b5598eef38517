// Stand-in for the Play services ads client logger (com.google.android.gms.ads.internal.util.client.zzm, Play services ads): log lines tagged "Ads".
package logging;

import android.util.Log;

public final class AdLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void logException(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}

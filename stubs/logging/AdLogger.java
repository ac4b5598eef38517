// Stand-in for the Play services ads client logger.
package logging;

import android.util.Log;

public final class AdLogger {
    public static void logException(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}

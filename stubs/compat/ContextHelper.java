// Stand-in for androidx.core.content.ContextCompat (AndroidX): permission check and foreground-service start.
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ContextHelper {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}

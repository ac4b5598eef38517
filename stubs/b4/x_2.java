// Stand-in for the UMP main-thread handler holder (UMP).
package b4;

import android.os.Handler;
import android.os.Looper;

public final class x_2 {
    public static Handler a = new Handler(Looper.getMainLooper());
}

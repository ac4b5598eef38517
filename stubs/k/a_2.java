// Stand-in for androidx.arch.core.executor.ArchTaskExecutor (AndroidX): posts to the main thread.
package k;

import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static a_2 r0() { return new a_2(); }
    public void s0(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}

// Stand-in for androidx.arch.core.executor.ArchTaskExecutor (AndroidX): posts to the main thread.
package androidx.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

public class ArchTaskExecutor {
    /**
     * A new executor on each call; AndroidX returns one shared instance.
     */
    public static ArchTaskExecutor getInstance() { return new ArchTaskExecutor(); }
    public void postToMainThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}

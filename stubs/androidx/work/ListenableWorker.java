// Stand-in for androidx.work.ListenableWorker (AndroidX WorkManager): a unit of background work that can be stopped.
package androidx.work;

import android.content.Context;

import java.util.Set;

/**
 * Lacks AndroidX's startWork; WorkManager here calls Worker.doWork directly.
 */
public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters params;
    private volatile boolean stopped;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public final Set<String> getTags() {
        return params.tags;
    }

    public final boolean isStopped() {
        return stopped;
    }

    public void onStopped() {
    }

    // Called by WorkManager when the work is cancelled.
    final void stop() {
        stopped = true;
        onStopped();
    }

    public static class Result {
        public static Result success() {
            return new Result();
        }
    }
}

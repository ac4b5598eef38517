// Stand-in for androidx.work.WorkManager (AndroidX WorkManager): runs enqueued Workers on background threads, cancels them by tag.
package androidx.work;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final Set<ListenableWorker> running = ConcurrentHashMap.newKeySet();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) instance = new WorkManager(context.getApplicationContext());
        return instance;
    }

    public void enqueue(List<? extends OneTimeWorkRequest> requests) {
        for (OneTimeWorkRequest request : requests) {
            ListenableWorker worker;
            try {
                worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(request.id, request.tags));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + request.workerClass, e);
            }
            running.add(worker);
            // Runs each request at once on a daemon thread and ignores its Result, where AndroidX
            // stores the work, applies constraints and may retry.
            executor.execute(() -> {
                try {
                    if (!worker.isStopped()) ((Worker) worker).doWork();
                } finally {
                    running.remove(worker);
                }
            });
        }
    }

    public void cancelAllWorkByTag(String tag) {
        for (ListenableWorker worker : running) {
            if (worker.getTags().contains(tag)) {
                running.remove(worker);
                worker.stop();
            }
        }
    }
}

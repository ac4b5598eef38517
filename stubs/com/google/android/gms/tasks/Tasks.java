// Stand-in for com.google.android.gms.tasks.Tasks (Play services tasks): completed tasks, waiting for one, joining several.
package com.google.android.gms.tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        // No main-thread check here; Play services throws IllegalStateException when await is
        // called on the main thread.
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(t -> done.countDown());
        if (!done.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> all = new TaskCompletionSource<>();
        if (tasks == null || tasks.length == 0) {
            all.setResult(null);
            return all.getTask();
        }
        AtomicInteger left = new AtomicInteger(tasks.length);
        Exception[] failure = new Exception[1];
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(t -> {
                if (t.getException() != null) {
                    failure[0] = t.getException();
                }
                if (left.decrementAndGet() == 0) {
                    if (failure[0] != null) {
                        all.setException(new ExecutionException(failure[0]));
                    } else {
                        all.setResult(null);
                    }
                }
            });
        }
        return all.getTask();
    }
}

/*
 * Forwards a finished task's outcome to a completion source and returns null, so it can be chained
 * as a continuation. A task that neither succeeded nor holds an exception, such as a cancelled
 * one, leaves the source unchanged.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Copies the result or exception of a finished task into a TaskCompletionSource.
 * Mode 1 uses setResult/setException, the other modes use the try variants.
 */
public final class TaskCompletionForwarder implements Continuation {
    public final int mode;
    public final TaskCompletionSource completionSource;

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    // The try variants return false instead of throwing when the source is already
                    // complete, so a second forward is ignored.
                    taskCompletionSource.trySetResult(task.getResult());
                    break;
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                    break;
                }
                break;
            case 1:
                if (task.isSuccessful()) {
                    // setResult and setException throw IllegalStateException when the source is
                    // already complete, so mode 1 expects to be the only writer.
                    taskCompletionSource.setResult(task.getResult());
                    break;
                } else if (task.getException() != null) {
                    taskCompletionSource.setException(task.getException());
                    break;
                }
                break;
            default:
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                    break;
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                    break;
                }
                break;
        }
        // The continuation's own task resolves to null; callers read the outcome from the
        // completion source.
        return null;
    }

    public TaskCompletionForwarder(int mode, TaskCompletionSource taskCompletionSource) {
        this.mode = mode;
        this.completionSource = taskCompletionSource;
    }
}

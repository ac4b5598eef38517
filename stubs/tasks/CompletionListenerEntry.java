// Stand-in for Play Core's queued OnCompleteListener entry (Play Core): runs the listener on its executor.
package tasks;

import java.util.concurrent.Executor;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class CompletionListenerEntry {
    public final Executor executor;
    public final OnCompleteListener listener;

    public CompletionListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}

// Stand-in for Play Core's task listener queue (Play Core): holds completion listeners until the task completes.
package tasks;

import java.util.ArrayDeque;

import com.google.android.play.core.tasks.Task;

public final class ListenerQueue {
    private final ArrayDeque<CompletionListenerEntry> queue = new ArrayDeque<>();

    public synchronized void add(CompletionListenerEntry entry) {
        queue.add(entry);
    }

    // Hands the completed task to every queued listener, once
    public void flush(Task task) {
        CompletionListenerEntry entry;
        while ((entry = poll()) != null) {
            entry.deliver(task);
        }
    }

    private synchronized CompletionListenerEntry poll() {
        return queue.poll();
    }
}

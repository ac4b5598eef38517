// Stand-in for Play Core's TaskCompletionSource (Play Core): owns the task a remote request completes.
package tasks;

import com.google.android.play.core.tasks.Task;

public final class TaskSource {
    public final Task task = new Task();
}

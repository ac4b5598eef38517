// Stand-in for com.google.android.play.core.tasks.OnCompleteListener (Play Core): told when a task completes.
package tasks;

import com.google.android.play.core.tasks.Task;

public interface CompletionListener {
    void onComplete(Task task);
}

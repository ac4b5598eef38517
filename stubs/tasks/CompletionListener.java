// Stand-in for com.google.android.play.core.tasks.OnCompleteListener (Play Core): told when a task completes.
package tasks;

import androidx.emoji2.text.s_2;

public interface CompletionListener {
    void onComplete(s_2 task);
}

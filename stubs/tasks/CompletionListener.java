// Stand-in for com.google.android.play.core.tasks.OnCompleteListener (Play Core): told when a task completes.
package tasks;

import androidx.emoji2.text.BannerOrTask;

public interface CompletionListener {
    void onComplete(BannerOrTask task);
}

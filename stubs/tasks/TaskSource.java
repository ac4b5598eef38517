// Stand-in for Play Core's TaskCompletionSource (Play Core): owns the task a remote request completes.
package tasks;

import androidx.emoji2.text.BannerOrTask;

public final class TaskSource {
    public final BannerOrTask task = new BannerOrTask();
}

// Stand-in for Play Core's TaskCompletionSource (Play Core): owns the task a remote request completes.
package tasks;

import androidx.emoji2.text.s_2;

public final class TaskSource {
    public final s_2 task = new s_2();
}

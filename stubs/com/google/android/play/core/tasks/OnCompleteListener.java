// Stand-in for com.google.android.play.core.tasks.OnCompleteListener (Play Core): told when a task completes.
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}

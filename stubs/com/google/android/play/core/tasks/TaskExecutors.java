// Stand-in for com.google.android.play.core.tasks.TaskExecutors (Play Core): the main-thread executor.
package com.google.android.play.core.tasks;

import app.mainthread.MainThreadExecutor;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}

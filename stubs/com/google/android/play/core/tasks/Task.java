// Stand-in for com.google.android.play.core.tasks.Task and its implementation (Play Core): a store-service task; once complete, its exception or result goes to the listeners queued on it.
package com.google.android.play.core.tasks;

import tasks.CompletionListenerEntry;
import tasks.ListenerQueue;

public class Task {
    public boolean complete;
    public final ListenerQueue listeners = new ListenerQueue();
    public Exception exception;
    public Object result;

    // Completes the task with a failure and tells the listeners
    public void setException(Exception error) {
        synchronized (this) {
            exception = error;
            complete = true;
        }
        notifyListenersIfComplete();
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        listeners.add(new CompletionListenerEntry(TaskExecutors.MAIN_THREAD, listener));
        notifyListenersIfComplete();
        return this;
    }

    // Tells the queued listeners, if the task is complete
    public void notifyListenersIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }
}

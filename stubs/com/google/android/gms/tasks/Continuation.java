// Stand-in for com.google.android.gms.tasks.Continuation (Play services tasks): turns a finished task into a value.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

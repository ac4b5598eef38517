// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services tasks): told a task's exception.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}

/*
 * One listener class serves two store tasks, told apart by kind. first and second hold the
 * activity or exit prompt and the matching store manager. Unsuccessful tasks return before any
 * cast, so getResult is read only on success.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import dispatch.ExitPrompt;

/**
 * Completion of a store-service task. Kind 14: the update-info answer for the activity in first;
 * an available update starts the immediate update flow. Kind 15: the review-info answer for the
 * exit prompt in first; it starts the review flow. A failed task does nothing.
 */
public final class StoreTaskListener implements OnCompleteListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public StoreTaskListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        switch (kind) {
            case 14:
                ((AppUpdateManager) second).startUpdateFlow((Activity) first, task.getResult());
                return;
            // Every kind other than 14 lands here and casts first to ExitPrompt and second to
            // ReviewManager, so callers must supply those types.
            default:
                ((ReviewManager) second).launchReviewFlow((Activity) ((ExitPrompt) first).activity, task.getResult());
        }
    }
}

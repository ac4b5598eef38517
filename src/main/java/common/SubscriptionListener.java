/*
 * Completion listener that branches on its kind. The editor it writes through belongs to the
 * PrefsHolder given at construction, and any kind but 23 returns without looking at the task.
 */
package common;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import storage.PrefsHolder;

/**
 * Kind 23: once the topic subscription succeeds, stores "3ZHPWLZtnZ" so it is not repeated.
 */
public final class SubscriptionListener implements OnCompleteListener {
    public final PrefsHolder holder;
    public final int kind;

    public SubscriptionListener(PrefsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 23:
                // A failed task writes nothing, so the flag stays unset. apply() queues the write
                // asynchronously instead of blocking the callback.
                if (task.isSuccessful()) {
                    ((SharedPreferences.Editor) holder.editor).putBoolean("3ZHPWLZtnZ", true).apply();
                }
                return;
            default:
                return;
        }
    }
}

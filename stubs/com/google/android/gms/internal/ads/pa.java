// Stand-in for Play Core's task listener queue (Play Core): holds completion listeners until the task completes.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import androidx.emoji2.text.BannerOrTask;
import tasks.CompletionListenerEntry;

public final class pa {
    private final ArrayDeque<CompletionListenerEntry> queue = new ArrayDeque<>();

    public synchronized void c(CompletionListenerEntry entry) {
        queue.add(entry);
    }

    // Hands the completed task to every queued listener, once
    public void a(BannerOrTask task) {
        CompletionListenerEntry entry;
        while ((entry = poll()) != null) {
            entry.deliver(task);
        }
    }

    private synchronized CompletionListenerEntry poll() {
        return queue.poll();
    }
}

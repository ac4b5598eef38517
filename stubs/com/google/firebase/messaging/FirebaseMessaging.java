// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase): topic subscription that completes at once and keeps the subscribed topics.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Set<String> topics = new CopyOnWriteArraySet<>();
    // The topics-subscriber task: its result is this object, for continuations that subscribe.
    public final Task topicsSubscriberTask = Tasks.forResult(this);

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    public static void enqueueTaskWithDelaySeconds(Object task, long delaySeconds) {
    }
}

// Stand-in for the Firebase messaging topic lambda (FirebaseMessaging.subscribeToTopic's continuation): kind 0 subscribes to the topic.
package f7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicSubscribeContinuation implements SuccessContinuation<Object, Void> {
    public final String topic;
    public final int kind;

    public TopicSubscribeContinuation(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object subscriber) {
        return ((FirebaseMessaging) subscriber).subscribeToTopic(topic);
    }
}

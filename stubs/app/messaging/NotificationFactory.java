// Stand-in for com.google.firebase.messaging.CommonNotificationBuilder (Firebase messaging).
package app.messaging;

import android.content.Context;
import app.alert.MessageWrapper;
import app.notification.NotificationInfo;

public final class NotificationFactory {
    /**
     * Returns an empty info, where Firebase builds the notification.
     */
    public static NotificationInfo create(Context context, MessageWrapper params) { return new NotificationInfo(); }
}

// Stand-in for com.google.firebase.messaging.CommonNotificationBuilder.DisplayNotificationInfo (Firebase messaging).
package app.notification;

public class NotificationInfo {
    public Object builder;
    public Object tag;
    public int id;
}

// Stand-in for androidx.core.app.NotificationManagerCompat's statics (AndroidX): last parsed "enabled_notification_listeners" setting.
package androidx.core.app;

import java.util.HashSet;

public final class NotificationManagerCompat {
    public static final Object sEnabledNotificationListenersLock = new Object();
    public static String sEnabledNotificationListeners;
    public static HashSet<String> sEnabledNotificationListenerPackages = new HashSet<>();
}

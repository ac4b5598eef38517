// Stand-in for androidx.core.app.NotificationManagerCompat's statics (AndroidX): last parsed "enabled_notification_listeners" setting.
package platform;

import java.util.HashSet;

public final class NotificationListenerCache {
    public static final Object LOCK = new Object();
    public static String cachedSetting;
    public static HashSet<String> cachedPackages = new HashSet<>();
}

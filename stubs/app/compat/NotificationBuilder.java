// Stand-in for androidx.core.app.NotificationCompat.Builder (AndroidX), as the FCM display-notification path uses it.
package app.compat;

import android.app.Notification;
import android.graphics.Bitmap;

public class NotificationBuilder {
    public Notification build() { return null; }
    public void setLargeIcon(Bitmap icon) { }
    public void setStyle(PictureStyle style) { }
}

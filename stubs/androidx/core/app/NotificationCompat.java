// Stand-in for androidx.core.app.NotificationCompat (AndroidX): its Builder, over the platform Notification.Builder, and its BigPictureStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationCompat {

    // NotificationCompat.BigPictureStyle (AndroidX): the picture and large icon of an expanded notification.
    public static class BigPictureStyle {
        public IconCompat mPictureIcon;
        public Object mBigLargeIcon;
        public boolean mBigLargeIconSet;
    }

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setColor(int color) {
            builder.setColor(color);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        // Kept for the FCM display path, which posts no picture here.
        public Builder setLargeIcon(Bitmap icon) {
            // The bitmap is ignored, so no large icon is set, unlike AndroidX.
            return this;
        }

        public Builder setStyle(BigPictureStyle style) {
            // The style is dropped, so no expanded picture is added, where AndroidX applies
            // BigPictureStyle to the notification.
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}

// Stand-in for androidx.core.app.NotificationCompat.BigPictureStyle (AndroidX).
package app.compat;

import androidx.core.graphics.drawable.IconCompat;

public class PictureStyle {
    public IconCompat pictureIcon;
    public Object bigLargeIcon;
    public boolean bigLargeIconSet;
}

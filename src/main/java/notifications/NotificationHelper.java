/*
 * Builds and posts one notification per call. It picks the tap intent (link, message screen or
 * main screen) and wraps it in a PendingIntent. It then gets a builder tied to a channel chosen by
 * the ring, vibrate and light options on API 26+, or set up with legacy defaults below that.
 * Finally it adds the picture or long text and posts the notification under the given tag and a
 * fresh id.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import quavotro.flashalerts.R;
import quavotro.flashalerts.fcm.NotificationMessagesActivity;
import quavotro.flashalerts.ui.activities.MainActivity;

/**
 * Posts a push message as a notification. A link opens in the browser; otherwise the tag picks the
 * screen: "message_activity_tag" shows the message screen, "notification_activity_tag" the main
 * screen.
 */
public final class NotificationHelper {
    /**
     * Process-wide counter starting at 1; each call takes the next value, and it restarts at 1 in
     * a new process.
     */
    private static int nextId = 1;
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(String title, String message, String tag, boolean isRing, boolean isVibrate,
                                 boolean isLED, int ledColor, Bitmap picture, String action, String link) {
        // The id serves as both the PendingIntent request code and the notification id, so a new
        // notification does not replace an earlier one with the same tag.
        int id = nextId++;

        Intent intent;
        // A link takes precedence over the tag; the tag only matters when link is null or empty.
        if (!TextUtils.isEmpty(link)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else if ("message_activity_tag".equals(tag)) {
            intent = new Intent(context, NotificationMessagesActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        // Added to every intent, including the browser one.
        intent.putExtra("action", action);
        // NEW_TASK is needed because the context need not be an activity. CLEAR_TOP removes
        // screens above an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each notification gets its own request code, so several keep their own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel's sound, vibration and light are fixed once made, so each combination has
            // its own channel.
            String channelId = "push_" + isRing + "_" + isVibrate + (isLED ? "_" + ledColor : "");
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.app_name),
                    isRing ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            // A null sound makes the channel silent.
            channel.setSound(isRing ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null,
                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            channel.enableVibration(isVibrate);
            if (isVibrate) {
                // No delay, 300 ms on, 200 ms off, 300 ms on.
                channel.setVibrationPattern(new long[]{0, 300, 200, 300});
            }
            channel.enableLights(isLED);
            if (isLED) {
                channel.setLightColor(ledColor);
            }
            // Called on every post; a channel that already exists with this id keeps its settings.
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
            // Below API 26 the options go on the notification itself; with ring and vibrate both
            // off, the defaults mask is 0.
            builder.setDefaults((isRing ? Notification.DEFAULT_SOUND : 0) | (isVibrate ? Notification.DEFAULT_VIBRATE : 0));
            if (isLED) {
                // The LED blinks 1000 ms on and 1000 ms off.
                builder.setLights(ledColor, 1000, 1000);
            }
        }

        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // A picture becomes both the large icon and the expanded image, with the message as
        // summary. Without one, the expanded view shows the full message text.
        if (picture != null) {
            builder.setLargeIcon(picture)
                    .setStyle(new Notification.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        } else {
            builder.setStyle(new Notification.BigTextStyle().bigText(message));
        }
        // The pair of tag and id identifies this notification for any later update or cancel.
        manager.notify(tag, id, builder.build());
    }
}

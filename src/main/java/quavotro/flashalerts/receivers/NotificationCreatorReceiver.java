/*
 * Posts a discount notification that opens PurchaseActivity when tapped. It reacts only to
 * action_create_discount_notification and only when new ht0(context).b() returns false. On Android
 * O and later it first creates a default-importance channel, because notifications there need one;
 * older versions pass an empty channel id.
 */
package quavotro.flashalerts.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.internal.ads.ht0;

import quavotro.flashalerts.R;
import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.ui.activities.PurchaseActivity;

import state.ServiceStateHolder;

public class NotificationCreatorReceiver extends BroadcastReceiver {

    public final ServiceStateHolder guard = new ServiceStateHolder();
    public NotificationManager notificationManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("action_create_discount_notification".equals(intent.getAction())) {
            if (!new ht0(context).b()) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Intent intent_ = new Intent(ContextManager.getAppContext(), PurchaseActivity.class);
                // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 23 ?
                        PendingIntent.getActivity(ContextManager.getAppContext(), 0, intent_, PendingIntent.FLAG_IMMUTABLE) :
                        PendingIntent.getActivity(ContextManager.getAppContext(), 0, intent_, 0);
                String channel_id = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String app_name = ContextManager.getAppContext().getResources().getString(R.string.app_name);
                    channel_id = "discount_notification_channel_id";
                    // Creating a channel with an id that already exists adds no duplicate, so
                    // repeated broadcasts reuse one channel.
                    NotificationChannel channel = new NotificationChannel(channel_id, app_name, NotificationManager.IMPORTANCE_DEFAULT);
                    if (notificationManager != null)
                        notificationManager.createNotificationChannel(channel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel_id);
                builder.setContentTitle(context.getResources().getString(R.string.discount_about_to_done_title));
                builder.setContentText(context.getResources().getString(R.string.discount_about_to_done_description));
                builder.setColor(Color.BLACK);
                // Auto-cancel removes the notification once the user taps it.
                builder.setAutoCancel(true);
                builder.setContentIntent(pendingIntent);
                // API 21 and later get a different icon resource from older versions.
                builder.setSmallIcon(Build.VERSION.SDK_INT >= 21 ? R.drawable.discount : R.drawable.discount_notification);
                // The fixed id 11 means a later broadcast replaces this notification instead of
                // adding another.
                notificationManager.notify(11, builder.build());
            }
        }
    }
}

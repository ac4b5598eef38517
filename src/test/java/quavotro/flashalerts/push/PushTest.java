/*
 * Checks, under Robolectric, how MyFirebaseMessagingService turns Firebase data messages into
 * notifications and where tapping them leads. Each test builds a messaging intent with deliver,
 * lets a new service instance handle it once, then reads the result through the platform
 * NotificationManager and its Robolectric shadow, either by tag with posted or by index. tap fires
 * a notification's content intent and pops the next activity the shadow application recorded, so
 * every tap or back press consumes one recorded start. All helpers work on the app context
 * inherited from AppTest.
 */
package quavotro.flashalerts.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.service.notification.StatusBarNotification;
import android.util.Base64;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;

import quavotro.flashalerts.AppTest;
import quavotro.flashalerts.R;
import quavotro.flashalerts.fcm.MyFirebaseMessagingService;
import quavotro.flashalerts.fcm.NotificationMessagesActivity;
import quavotro.flashalerts.ui.activities.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pushed message, delivered to the app's messaging service as Firebase delivers it. */
public class PushTest extends AppTest {

    private ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    /** The last notification posted under the tag. */
    private Notification posted(String tag) {
        // The loop does not stop at the first match, so with several active notifications under
        // one tag the last in getActiveNotifications order wins. An unknown tag gives null, and a
        // notification without a tag never matches.
        Notification found = null;
        for (StatusBarNotification s : manager().getActiveNotifications()) {
            if (tag.equals(s.getTag())) found = s.getNotification();
        }
        return found;
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Delivers a message whose data are the given key/value pairs. */
    private void deliver(String... data) {
        // Every message carries the Firebase messaging action and the same topic sender, so only
        // the data pairs differ between tests.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "/topics/all");
        // Arguments are read as key/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key; deliver() with none adds no extras.
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        // buildService makes a new service object for each delivery, and create() then
        // startCommand(0, 1) runs its lifecycle once.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    /** Taps the notification: its content intent starts what it leads to. */
    private Intent tap(Notification n) throws Exception {
        // Under Robolectric, sending the PendingIntent starts its activity through the shadow
        // application, which records it; getNextStartedActivity then returns that intent, or null
        // if nothing was started.
        n.contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void messagePostsANotificationWithItsSettings() {
        // A 300×200 bitmap is sent as PNG at quality 100, Base64-encoded into pic; the checks
        // below expect a 100×100 big picture, so both sides must be scaled to 100 whatever the
        // source ratio.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // LEDColor is a signed int string: 0xFF00FF00 − 2^32 = −16711936, which is why the
        // channel's light colour is compared with 0xFF00FF00 below.
        deliver("data_type", "notification", "action", "open", "title", "Sale", "message", "50% off today",
                "pic", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT),
                "isRing", "true", "isVibrate", "true", "isLED", "true", "LEDColor", "-16711936");

        assertEquals(1, notifications().size());
        // notification-type messages are expected under notification_activity_tag and message-type
        // ones under message_activity_tag.
        Notification n = posted("notification_activity_tag");
        assertEquals("Sale", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("50% off today", n.extras.getString(Notification.EXTRA_TEXT));
        Bitmap big = n.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(100, big.getWidth());
        assertEquals(100, big.getHeight());
        assertNotNull(n.getLargeIcon());
        // Sound, vibration and lights are read from the channel, not the notification, because
        // since Android 8 those settings belong to the channel a notification names.
        NotificationChannel channel = manager().getNotificationChannel(n.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertNotNull(channel.getSound());
        assertTrue(channel.shouldVibrate());
        assertTrue(channel.shouldShowLights());
        assertEquals(0xFF00FF00, channel.getLightColor());

        // A plain message: no picture, quiet channel.
        deliver("data_type", "message", "action", "open", "title", "Hi", "message", "Welcome");
        // Its own tag keeps it apart from the first notification, so posted finds each one
        // separately.
        Notification quiet = posted("message_activity_tag");
        assertEquals("Hi", quiet.extras.getString(Notification.EXTRA_TITLE));
        assertNull(quiet.getLargeIcon());
        // This must be a different channel from the first one, or the sound and importance checks
        // would read the loud channel's settings.
        NotificationChannel plain = manager().getNotificationChannel(quiet.getChannelId());
        assertNull(plain.getSound());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, plain.getImportance());
    }

    @Test
    public void incompleteOrUnknownMessagesPostNothing() {
        // The first four lack data_type or action, use an unknown type, or carry no data; any of
        // them posting would push the count checked below above one.
        deliver("action", "open", "title", "No type");
        deliver("data_type", "message", "title", "No action");
        deliver("data_type", "offer", "action", "open", "title", "Unknown type");
        deliver(); // no data at all
        // Only this message is well formed; a pic that is not Base64 and an isRing value that is
        // not a boolean must not stop it from posting.
        deliver("data_type", "message", "action", "open", "pic", "not base64!", "isRing", "yes");
        assertEquals(1, notifications().size()); // a bad picture or flag only drops that part
        // The single notification must have no large icon, since its picture failed to decode.
        assertNull(notifications().getAllNotifications().get(0).getLargeIcon());
    }

    @Test
    public void tappingAMessageShowsItAndBackGoesToTheMainScreen() throws Exception {
        deliver("data_type", "message", "action", "open", "title", "Hi", "message", "Welcome");
        // Taken by index, as this is the only notification posted in the test.
        Intent opened = tap(notifications().getAllNotifications().get(0));
        assertEquals(NotificationMessagesActivity.class.getName(), opened.getComponent().getClassName());

        // The recorded intent is replayed into a real activity build, so the screen shows the
        // title and message carried by the notification's intent.
        NotificationMessagesActivity screen = Robolectric.buildActivity(NotificationMessagesActivity.class, opened).setup().get();
        assertEquals("Hi", ((TextView) screen.findViewById(R.id.tv_notificationmessage_title)).getText().toString());
        assertEquals("Welcome", ((TextView) screen.findViewById(R.id.tv_notificationmessage_message)).getText().toString());
        // Back is expected to start MainActivity and finish the screen; tap already consumed the
        // messages screen's start, so the next recorded start is MainActivity's.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tappingOtherMessagesOpensTheMainScreenOrTheLink() throws Exception {
        // A notification-type message without a link is expected to open MainActivity; a
        // message-type one with a link opens a VIEW intent for that URL instead of the messages
        // screen.
        deliver("data_type", "notification", "action", "open", "title", "News");
        deliver("data_type", "message", "action", "open", "title", "Read", "link", "https://example.com/news");
        // Each tap consumes one recorded start, so each assertion reads the intent its own tap
        // produced.
        assertEquals(MainActivity.class.getName(),
                tap(posted("notification_activity_tag")).getComponent().getClassName());
        Intent link = tap(posted("message_activity_tag"));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.com/news"), link.getData());
    }
}

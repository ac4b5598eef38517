/*
 * Turns incoming FCM data messages into local notifications. The data map is converted to JSON,
 * and each optional field is read from it, falling back to null, false or 0 when the field is
 * missing or has the wrong type. A base64 picture is decoded and scaled to a 100x100 bitmap, then
 * data_type picks the tag under which NotificationHelper shows the notification.
 */
package quavotro.flashalerts.fcm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import decoders.Base64Decoder;
import decoders.BitmapDecoder;

import quavotro.flashalerts.managers.ContextManager;

import java.util.Map;
import java.util.Objects;

import androidx.collection.ArrayMap;

import notifications.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public final Base64Decoder parser = new Base64Decoder(20);
    public final BitmapDecoder bitmapDecoder = new BitmapDecoder(21);

    @Override
    public final void onDeletedMessages() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // getData is cast to ArrayMap to read its size, so a message with no data entries does
        // nothing.
        if (((ArrayMap) remoteMessage.getData()).mSize > 0) {

            Map params = remoteMessage.getData();
            // FCM data values are strings, so the typed getters below depend on org.json coercion:
            // "true" reads as true and "255" as 255, while a missing key or a value that cannot be
            // parsed throws JSONException and the default is kept.
            JSONObject object = new JSONObject(params);

            String title = null;
            try {
                title = object.getString("title");
            } catch (JSONException ignored){
            }

            String message = null;
            try {
                message = object.getString("message");
            } catch (JSONException ignored){
            }

            String pic = null;
            try {
                pic = object.getString("pic");
            } catch (JSONException ignored){
            }

            boolean isRing = false;
            try {
                isRing = object.getBoolean("isRing");
            } catch (JSONException ignored){
            }

            boolean isVibrate = false;
            try {
                isVibrate = object.getBoolean("isVibrate");
            } catch (JSONException ignored){
            }

            boolean isLED = false;
            try {
                isLED = object.getBoolean("isLED");
            } catch (JSONException ignored){
            }

            int LEDColor = 0;
            try {
                LEDColor = object.getInt("LEDColor");
            } catch (JSONException ignored){
            }

            String link = null;
            try {
                link = object.getString("link");
            } catch (JSONException ignored){
            }

            Objects.requireNonNull(parser);
            byte[] picBytes = null;
            try {
                // A missing or malformed pic makes decode throw; the exception is swallowed and
                // picBytes stays null, so no image is attached.
                picBytes = Base64.decode(pic, 0);
            } catch (Exception ignored){
            }
            Objects.requireNonNull(bitmapDecoder);
            // decodeByteArray returns null for bytes that are not an image, which also leaves the
            // notification without a picture.
            Bitmap bitmap = picBytes != null ? BitmapFactory.decodeByteArray(picBytes, 0, picBytes.length) : null;
            if (bitmap != null) {
                // The picture is scaled to a fixed 100x100 with filtering, whatever its original
                // aspect ratio.
                bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            }

            try {
                // Unlike the fields above, data_type and action are both required: if either is
                // missing, the whole message is dropped and no notification is shown.
                String data_type = object.getString("data_type");
                String action = object.getString("action");
                // Only the notification and message types produce output, and they differ only in
                // the tag passed; any other data_type is ignored.
                if ("notification".equals(data_type)) {
                    NotificationHelper notificationHelper = new NotificationHelper(ContextManager.getAppContext());
                    notificationHelper.showNotification(title, message, "notification_activity_tag", isRing, isVibrate, isLED, LEDColor, bitmap, action, link);
                } else if ("message".equals(data_type)) {
                    NotificationHelper notificationHelper = new NotificationHelper(ContextManager.getAppContext());
                    notificationHelper.showNotification(title, message, "message_activity_tag", isRing, isVibrate, isLED, LEDColor, bitmap, action, link);
                }
            } catch (JSONException ignored){
            }
        }

    }
}

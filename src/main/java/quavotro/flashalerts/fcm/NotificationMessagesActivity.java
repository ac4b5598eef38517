/*
 * Shows a title and a message passed as intent extras, and sends Back to MainActivity instead of
 * the previous screen.
 */
package quavotro.flashalerts.fcm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.MainActivity;

public class NotificationMessagesActivity extends AppCompatActivity {

    public String title = "Title";
    public String message = "Message";

    @Override
    public void onBackPressed() {
        // Starts MainActivity and then finishes, so this screen is not left on the back stack.
        startActivity(new Intent(NotificationMessagesActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_messages);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist but lack a key, getString returns null and replaces the default
            // text, so the view shows empty text rather than Title or Message.
            title = extras.getString("title");
            message = extras.getString("message");
        }

        TextView lbTitle = findViewById(R.id.tv_notificationmessage_title);
        TextView lbMessage = findViewById(R.id.tv_notificationmessage_message);

        lbTitle.setText(title);
        lbMessage.setText(message);

    }
}

/*
 * Shows the about screen with an up arrow that acts as back, and attaches an AboutClickListener to
 * each of three rows, each built with this activity and its own index of 0, 1 or 2. It also offers
 * a static helper that title-cases words.
 */
package quavotro.flashalerts.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import quavotro.flashalerts.R;

import app.callbacks.AboutClickListener;

public class AboutActivity extends AppCompatActivity {

    public static final int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        MaterialToolbar toolbar = findViewById(R.id.toolbar_about);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        
        FrameLayout lyGmail = findViewById(R.id.ly_gmail);
        FrameLayout lyFacebook = findViewById(R.id.ly_facebook);
        FrameLayout lyTepegram = findViewById(R.id.ly_telegram);

        // Each row gets a separate listener instance, and the only thing that differs between them
        // is the index.
        lyGmail.setOnClickListener(new AboutClickListener(this, 0));
        lyFacebook.setOnClickListener(new AboutClickListener(this, 1));
        lyTepegram.setOnClickListener(new AboutClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow runs back navigation, and the item is still passed to the superclass, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Upper-cases the first letter at the start and after each whitespace character, and leaves
     * every other character as it is. Null or empty input is returned unchanged. For example, "1st
     * place" gives "1St  Place": the digit is copied without clearing the flag, so the s after it
     * is the one upper-cased.
     */
    public static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        char[] charArray = str.toCharArray();
        StringBuilder sb = new StringBuilder();
        boolean nextTitleCase = true;

        for (char c : charArray) {
            if (nextTitleCase && Character.isLetter(c)) {
                sb.append(Character.toUpperCase(c));
                nextTitleCase = false;
            } else {
                if (Character.isWhitespace(c)) {
                    nextTitleCase = true;
                }
                sb.append(c);
            }
        }

        return sb.toString();
    }
}

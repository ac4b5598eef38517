/*
 * Opens the private preferences file and keeps it and one editor made from it; both fields are
 * typed Object, so users must cast them back.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences ("hJfkRTqzXP") with an editor.
 */
public final class PrefsHolder {
    public final Object prefs;
    public final Object editor;

    public PrefsHolder(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        prefs = sharedPreferences;
        editor = sharedPreferences.edit();
    }
}

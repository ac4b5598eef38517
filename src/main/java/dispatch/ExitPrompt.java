/*
 * Bundles per-screen prompt state. shown starts false on each new instance, and the preferences
 * are the activity's private "hJfkRTqzXP" file, fetched once in the constructor.
 */
package dispatch;

import android.app.Activity;
import android.content.Context;

/**
 * State of the prompt (review request or upgrade offer) that a back press may show once per
 * screen instead of leaving: shown, the screen and its preferences.
 */
public final class ExitPrompt {
    public boolean shown;
    public final Object activity;
    public final Object preferences;

    public ExitPrompt(Activity activity) {
        this.activity = activity;
        this.preferences = activity.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
    }
}

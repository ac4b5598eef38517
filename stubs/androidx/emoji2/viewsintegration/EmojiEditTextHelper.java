// Stand-in for androidx.emoji2.viewsintegration.EmojiEditTextHelper (AndroidX): the edit-text emoji helper.
package androidx.emoji2.viewsintegration;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EmojiEditTextHelper {
    public Object mHelper;

    /**
     * Ignores the EditText and leaves mHelper null, unlike AndroidX, which builds a helper.
     */
    public EmojiEditTextHelper(EditText editText) { }

    // EmojiEditTextHelper.HelperInternal (AndroidX): passes listeners and connections through.
    public static class HelperInternal {
        public KeyListener getKeyListener(KeyListener l) { return l; }
        public InputConnection onCreateInputConnection(InputConnection c, EditorInfo info) { return c; }
        public void setEnabled(boolean enabled) { }
    }
}

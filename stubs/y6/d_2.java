// Stand-in for androidx.emoji2.viewsintegration.EmojiEditTextHelper.HelperInternal (AndroidX): passes listeners and connections through.
package y6;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class d_2 {
    public KeyListener c(KeyListener l) { return l; }
    public InputConnection e(InputConnection c, EditorInfo info) { return c; }
    public void h(boolean enabled) { }
}

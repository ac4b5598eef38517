// Stand-in for androidx.emoji2.viewsintegration.EmojiEditTextHelper (AndroidX): the edit-text emoji helper.
package w0;

import android.widget.EditText;

public class b_2 {
    public Object c;

    public b_2(EditText editText) { }
}

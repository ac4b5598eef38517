// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper (AndroidX emoji2).
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiTextViewHelper {
    /**
     * Ignores its TextView, unlike AndroidX.
     */
    public EmojiTextViewHelper(TextView textView) {
    }
}

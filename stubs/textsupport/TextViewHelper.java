// Stand-in for androidx.emoji2 EmojiTextViewHelper (AndroidX emoji2).
package textsupport;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}

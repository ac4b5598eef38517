// Stand-in for androidx.appcompat.R (AndroidX AppCompat): its styleable attribute arrays.
package androidx.appcompat;

public final class R {
    public static final class styleable {
        public static int[] AppCompatTextView = new int[0];
        public static final int AppCompatTextView_emojiCompatEnabled = 14;
    }
}

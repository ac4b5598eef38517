// Stand-in for static checks R8 merged into AppCompat's ActionBar class (Play services Preconditions and PlatformVersion; the ActionBar itself is androidx.appcompat.app.ActionBar): a null check, an SDK level check and a state check.
package androidx.fragment.app;

import android.os.Build;

public class z_2 {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}

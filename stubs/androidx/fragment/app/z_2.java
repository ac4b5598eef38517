// Stand-in for androidx.appcompat.app.ActionBar (AndroidX) over the platform action bar, plus the static checks R8 merged in.
package androidx.fragment.app;

import android.app.ActionBar;
import android.os.Build;

public class z_2 {
    final ActionBar bar;

    public z_2(ActionBar bar) {
        this.bar = bar;
    }

    public void K(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void L() {
        bar.setDisplayShowHomeEnabled(true);
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static boolean z() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static void m(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}

// Stand-in for androidx.core.view.ViewCompat (AndroidX core): its fitsSystemWindows check.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}

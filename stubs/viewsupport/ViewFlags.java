// Stand-in for androidx.core ViewCompat's fitsSystemWindows check (AndroidX core).
package viewsupport;

import android.view.View;

public final class ViewFlags {
    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}

// Stand-in for androidx.core ViewCompat's static view map (AndroidX core).
package viewsupport;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap;
}

// Stand-in for androidx.multidex.MultiDex (AndroidX): nothing to install on a single-dex runtime.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    /**
     * Does nothing, unlike AndroidX on pre-ART runtimes.
     */
    public static void install(Context context) {
    }
}

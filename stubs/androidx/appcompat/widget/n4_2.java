// Stand-in for Play Core's app-update component (Play Core): provides the AppUpdateManager.
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.je;

import remote.LazyProvider;
import update.UpdateManager;

public final class n4_2 {
    public final Object i;

    public n4_2(je module) {
        UpdateManager manager = new UpdateManager(module.context);
        i = (LazyProvider) () -> manager;
    }
}

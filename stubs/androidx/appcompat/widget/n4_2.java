// Stand-in for Play Core's app-update component (Play Core): provides the AppUpdateManager.
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.je;
import com.google.android.play.core.appupdate.AppUpdateManager;

import remote.LazyProvider;

public final class n4_2 {
    public final Object i;

    public n4_2(je module) {
        AppUpdateManager manager = new AppUpdateManager(module.context);
        i = (LazyProvider) () -> manager;
    }
}

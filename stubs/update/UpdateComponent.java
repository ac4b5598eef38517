// Stand-in for Play Core's app-update component (Play Core): provides the AppUpdateManager.
package update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import remote.LazyProvider;

public final class UpdateComponent {
    public final LazyProvider<AppUpdateManager> appUpdateManager;

    public UpdateComponent(ContextModule module) {
        // Built eagerly, unlike Play Core's lazy provider.
        AppUpdateManager manager = new AppUpdateManager(module.context);
        appUpdateManager = () -> manager;
    }
}

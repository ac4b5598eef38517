package app.callbacks;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import quavotro.flashalerts.ui.activities.AllAppsActivity;

import reporting.ErrorReporter;
import app.dispatch.LoadingOverlay;
import app.list.AppsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Background {@link Runnable} for {@link AllAppsActivity}.
 * <p>
 * Step 0: Queries {@link PackageManager} for all launchable apps on a background thread,
 * creates a new {@link AppsAdapter}, then posts step 1 to the UI thread.
 * <p>
 * Step 1: Attaches the populated adapter to the {@link RecyclerView}
 * and removes the {@link LoadingOverlay}'s loading view from its container.
 */
public final class AllAppsLoader implements Runnable {

    /**
     * Step 0 runs off the UI thread and posts step 1 itself. Any other value runs the UI-thread
     * step.
     */
    private final int           step;
    private final AllAppsActivity activity;

    public AllAppsLoader(AllAppsActivity activity, int step) {
        this.step     = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AllAppsActivity context = activity;

        switch (step) {
            case 0:
                List<ApplicationInfo> installedApps = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

                ArrayList<ApplicationInfo> launchableApps = new ArrayList<>();

                // Only packages with a launch intent are kept. An exception for one package is
                // recorded and skips just that package.
                for (ApplicationInfo appInfo : installedApps) {
                    try {
                        if (context.packageManager.getLaunchIntentForPackage(appInfo.packageName) != null) {
                            launchableApps.add(appInfo);
                        }
                    } catch (Exception e) {
                        ErrorReporter.getInstance().recordException(e);
                    }
                }

                // The adapter is built here but attached only in step 1 through runOnUiThread,
                // because views may only be touched on the UI thread.
                context.appsAdapter = new AppsAdapter(context, launchableApps);

                context.runOnUiThread(new AllAppsLoader(context, 1));
                return;

            default: // step 1, on the UI thread
                RecyclerView recyclerView = context.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(context.appsAdapter);
                }

                // isShowing is cleared after removal, so the loading view is removed at most once
                // even if step 1 runs again.
                if (context.loader.isShowing) {
                    context.recyclerView.setVisibility(View.VISIBLE);
                    LoadingOverlay loaderWrapper = context.loader;
                    ((FrameLayout) loaderWrapper.container).removeView((LinearLayout) loaderWrapper.loadingView);
                    loaderWrapper.isShowing = false;
                }
        }
    }
}

// Stand-in for Play Core's AppUpdateManager (Play Core): update-info requests and the update flow.
package update;

import android.app.Activity;
import android.content.Context;

public final class UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }

    // Immediate update flow; needs the store service, which is absent here
    public boolean startUpdateFlow(Activity activity, Object updateInfo) {
        return false;
    }
}

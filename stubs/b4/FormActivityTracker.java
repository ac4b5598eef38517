// Stand-in for the UMP form's activity tracker (UMP): watches the activity a form is shown over.
package b4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormActivityTracker implements Application.ActivityLifecycleCallbacks {
    public FormActivityTracker(com.google.android.ump.ConsentForm form, Activity activity) {
    }

    public void onActivityCreated(Activity a, Bundle b) {
    }

    public void onActivityStarted(Activity a) {
    }

    public void onActivityResumed(Activity a) {
    }

    public void onActivityPaused(Activity a) {
    }

    public void onActivityStopped(Activity a) {
    }

    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    public void onActivityDestroyed(Activity a) {
    }
}

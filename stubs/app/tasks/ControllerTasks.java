// Stand-in for the Firebase Crashlytics controller task helper.
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ControllerTasks {
    public static Task submit(Object controller) { return Tasks.forResult(null); }
}

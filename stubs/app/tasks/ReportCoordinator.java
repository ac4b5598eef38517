// Stand-in for the Firebase Crashlytics session report sender.
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class ReportCoordinator {
    public Task sendReports(String appQualitySessionId, Executor executor) { return Tasks.forResult(null); }
}

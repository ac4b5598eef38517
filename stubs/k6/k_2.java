// Stand-in for a Firebase Crashlytics controller (its settings task source and listener chain).
package k6;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

public class k_2 {
    public k_2 l;
    public TaskCompletionSource p = new TaskCompletionSource();

    public static void b(k_2 controller) { }
    public void e(Object value, Executor executor) { }
}

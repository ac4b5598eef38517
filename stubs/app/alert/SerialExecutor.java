// Stand-in for androidx.work.impl.utils.SerialExecutor (AndroidX WorkManager).
package app.alert;

public class SerialExecutor {
    public void scheduleNext() {
    }
}

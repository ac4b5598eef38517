// Stand-in for androidx.work.ListenableWorker.Result.Retry (AndroidX WorkManager): a retry result.
package p1;

public class j_2 {
}

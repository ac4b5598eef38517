// Stand-in for androidx.work.Operation.State (AndroidX WorkManager): an operation state.
package z5;

public abstract class b_2 {
}

// Stand-in for androidx.work.Operation.State.SUCCESS (AndroidX WorkManager): a finished operation.
package p1;

public class s_2 extends z5.b_2 {
}

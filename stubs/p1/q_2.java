// Stand-in for androidx.work.Operation.State.FAILURE (AndroidX WorkManager): a failed operation.
package p1;

public class q_2 extends z5.b_2 {
    public Throwable B;
}

// Stand-in for androidx.work.impl.WorkerWrapper (AndroidX WorkManager, obfuscated): its result future.
package q1;

public class a0_2 {
    public a2.j_2 s;
}

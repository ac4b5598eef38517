// Stand-in for androidx.work.impl.utils.WorkForegroundRunnable (AndroidX WorkManager, obfuscated).
package z1;

public class r {
    public a2.j_2 c;
    public Worker f;

    public static class Worker {
        public y5.a_2 getForegroundInfoAsync() {
            return null;
        }
    }
}

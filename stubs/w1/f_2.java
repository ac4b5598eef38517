// Stand-in for a WorkManager ConstraintTracker (AndroidX WorkManager, obfuscated): its current state.
package w1;

public class f_2 {
    public Object e;
}

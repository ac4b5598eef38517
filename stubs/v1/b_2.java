// Stand-in for a WorkManager ConstraintController (AndroidX WorkManager, obfuscated).
package v1;

public class b_2 {
    public Object d;
    public Object e;

    public void d(Object callback, Object state) {
    }
}

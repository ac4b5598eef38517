// Stand-in for Firebase Analytics' utils (Play services measurement, obfuscated).
package f4;

public class f4_2 {
    public void G(com.google.android.gms.internal.measurement.k0_2 receiver, long value) {
    }
}

// Stand-in for Firebase Analytics' event registry component (Play services measurement, obfuscated).
package f4;

public class c3_2 extends i0.j_2 {
    public com.google.android.gms.internal.measurement.m3_2 f;

    public void g() {
    }

    public void h() {
    }

    public void z(Boolean enabled, boolean persist) {
    }
}

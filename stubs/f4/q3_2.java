// Stand-in for a Firebase Analytics upload component with the first-open time (Play services measurement, obfuscated).
package f4;

public class q3_2 {
    public com.google.android.gms.internal.ads.ii1 i;

    public q3_2(b4_2 scheduler) {
    }

    public void i() {
    }
}

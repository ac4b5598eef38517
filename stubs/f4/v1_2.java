// Stand-in for Firebase Analytics' persisted storage (Play services measurement, obfuscated).
package f4;

public class v1_2 {
    public com.google.android.gms.internal.ads.ii1 q;

    public v1_2 n() {
        return this;
    }

    public boolean f(p2_2 type) {
        return false;
    }

    public boolean s(long now) {
        return false;
    }
}

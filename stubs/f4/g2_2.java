// Stand-in for Firebase Analytics' measurement runtime (Play services measurement, obfuscated): its components.
package f4;

import android.content.Context;

public class g2_2 {
    public Context c;
    public e_2 i;
    public v1_2 j;
    public m1_2 k;
    public v3_2 m;
    public f4_2 n;
    public Object p;
    public c3_2 r;

    public static void f(Object component) {
    }

    public static void g(Object component) {
    }

    public static void h(Object component) {
    }

    public h1_2 n() {
        return new h1_2();
    }
}

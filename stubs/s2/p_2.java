// Stand-in for com.google.android.gms.ads.RequestConfiguration (Play services ads): child-directed and under-age tags, rating, test devices.
package s2;

import java.util.List;

public class p_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List d;

    public p_2(int childDirected, int underAge, String rating, List testDevices) {
        a = childDirected;
        b = underAge;
        c = rating;
        d = testDevices;
    }
}

// Stand-in for com.google.android.gms.ads.AdSize (Play services ads): a banner size in dp.
package s2;

public class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 m = new g_2(0, 0);
    public final int a;
    public final int b;
    public boolean d;

    public g_2(int width, int height) {
        a = width;
        b = height;
    }
}

// Stand-in for Firebase Analytics' service client (Play services measurement, obfuscated).
package f4;

import android.content.ComponentName;

public class o3_2 {
    public g1_2 f;
    public Object c;

    public static void v(o3_2 client, ComponentName name) {
    }

    public void t() {
    }
}

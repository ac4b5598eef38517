// Stand-in for the MobileAds internal singleton (Play services ads): lock, ads service (none bound), request configuration.
package y2;

import java.util.ArrayList;

public final class j2_2 {
    static j2_2 instance;
    public final Object d = new Object();
    public Object f;
    public Object h = new s2.p_2(-1, -1, null, new ArrayList());

    public static synchronized j2_2 d() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }
}

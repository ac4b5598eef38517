// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (Play services).
package l3;

import android.content.Context;

public class f_2 {
    public int c(Context context, int minVersion) { return 0; }
}

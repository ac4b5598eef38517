// Stand-in for the Play Billing log transport (zzcc, merged under app.alert): takes log entries; nothing is sent here.
package app.alert;

import android.content.Context;
import com.google.android.gms.internal.play_billing.g2_2;

public class z0_2 {
    public z0_2(Context context) { }
    public void f(g2_2 entry) { }
}

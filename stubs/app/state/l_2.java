// Stand-in for a Play services measurement loop-variable binder / Crashlytics holder (merged under app.state).
package app.state;

import com.google.android.gms.internal.measurement.v_2;

public class l_2 implements v_2 {
    public Object e;

    public l_2(o_2 env, int kind, String name) { }
}

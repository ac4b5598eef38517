// Stand-in for a Play services measurement loop-variable binder (merged under app.state).
package app.state;

import com.google.android.gms.internal.measurement.v_2;

public class c_2 implements v_2 {
    public c_2(o_2 env, int kind, String name) { }
}

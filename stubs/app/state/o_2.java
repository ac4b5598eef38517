// Stand-in for the Play services measurement script environment (zzg, merged under app.state): scopes and bindings.
package app.state;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.n_2;

public class o_2 {
    public Object f;

    public o_2 f() { return this; }
    public n_2 g(n_2 node) { return node; }
    public n_2 h(d_2 block) { return null; }
    public n_2 i(String name) { return null; }
    public void k(String name, n_2 value) { }
    public void l(String name, n_2 value) { }
    public boolean m(String name) { return false; }
}

// Stand-in for com.google.android.gms.internal.measurement.zzap (Play services measurement): a script value.
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.List;

public interface n_2 {
    n_2 f0 = null, g0 = null, h0 = null, i0 = null, j0 = null, k0 = null, l0 = null;

    default n_2 a(String name, Object env, List args) { return null; }
    default Double b0() { return null; }
    default String c0() { return null; }
    default Boolean d() { return null; }
    default Iterator h0() { return null; }
}

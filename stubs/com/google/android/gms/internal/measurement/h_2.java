// Stand-in for com.google.android.gms.internal.measurement.zzai (Play services measurement): a script function.
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class h_2 implements n_2 {
    public n_2 b(Object env, List args) { return null; }
}

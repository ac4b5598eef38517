// Stand-in for com.google.android.gms.internal.measurement.zzam (Play services measurement): a script object.
package com.google.android.gms.internal.measurement;

public class j_2 implements n_2 {
    public void A(String name, n_2 v) { }
    public n_2 z(String name) { return null; }
}

// Stand-in for com.google.android.gms.internal.measurement.zzan (Play services measurement): a script object subtype.
package com.google.android.gms.internal.measurement;

public class k_2 extends j_2 {
    @Override
    public void A(String name, n_2 v) { }
}

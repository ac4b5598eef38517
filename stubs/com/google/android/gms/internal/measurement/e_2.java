// Stand-in for com.google.android.gms.internal.measurement.zzaf (Play services measurement): a script boolean.
package com.google.android.gms.internal.measurement;

public class e_2 implements n_2 {
    final Boolean value;

    public e_2(Boolean value) { this.value = value; }
}

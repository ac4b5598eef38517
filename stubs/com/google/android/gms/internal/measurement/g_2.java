// Stand-in for com.google.android.gms.internal.measurement.zzah (Play services measurement): a script number.
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {
    final Double value;

    public g_2(Double value) { this.value = value; }
}

// Stand-in for com.google.android.gms.internal.measurement.zzat (Play services measurement): a script string.
package com.google.android.gms.internal.measurement;

public class q_2 implements n_2 {
    final String value;

    public q_2(String value) { this.value = value; }
}

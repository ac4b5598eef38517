// Stand-in for com.google.android.gms.internal.measurement.zzbl (Play services measurement): script command codes.
package com.google.android.gms.internal.measurement;

public enum w_2 {
    ADD;
    public int c;
}

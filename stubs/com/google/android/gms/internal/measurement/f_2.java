// Stand-in for com.google.android.gms.internal.measurement.zzag (Play services measurement): a control value (break, return, continue).
package com.google.android.gms.internal.measurement;

public class f_2 implements n_2 {
    public String d;

    public f_2(String d, n_2 e) { this.d = d; }
}

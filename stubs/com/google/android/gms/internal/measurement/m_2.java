// Stand-in for com.google.android.gms.internal.measurement.zzar (Play services measurement): a defined script function.
package com.google.android.gms.internal.measurement;

public class m_2 implements n_2 {
    public String c;
}

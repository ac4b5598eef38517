// Stand-in for com.google.android.gms.internal.measurement.zzas (Play services measurement): a command call node.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class o_2 implements n_2 {
    public String c;
    public ArrayList d;
}

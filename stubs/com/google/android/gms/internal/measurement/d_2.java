// Stand-in for com.google.android.gms.internal.measurement.zzae (Play services measurement): a script list.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class d_2 implements n_2 {
    final List list;

    public d_2() { list = new ArrayList(); }
    public d_2(List list) { this.list = list; }
    public int g() { return list.size(); }
    public n_2 h(int i) { return (n_2) list.get(i); }
    public List m() { return list; }
    public void o(int i, n_2 v) { list.set(i, v); }
}

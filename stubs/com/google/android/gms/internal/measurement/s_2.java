// Stand-in for com.google.android.gms.internal.measurement.zzaw (Play services measurement): one group of script operations.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class s_2 extends t_2 {
    public Object a = new ArrayList();
    public int b;

    public s_2(int b) { this.b = b; }
    public void a(String command) { }
    public static m_2 b(Object env, List args) { return null; }
    public static n_2 c(v_2 assigner, Iterator it, n_2 body) { return null; }
    public static boolean d(n_2 a, n_2 b) { return false; }
    public static boolean e(n_2 a, n_2 b) { return false; }
    public static boolean f(n_2 a, n_2 b) { return false; }
}

// Stand-in for R8-merged static helpers (Play Billing log events; measurement script argument checks and number conversions).
package n5;

import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.play_billing.t1_2;
import java.util.List;

public final class l0_2 {
    public static t1_2 Q(int reason, int operation, Object result) { return new t1_2(); }
    public static boolean D0(Object value) { return false; }
    public static boolean F0(Object a, Object b) { return false; }
    public static int c0(double d) { return (int) d; }
    public static void m0(Object o) { }
    public static long n0(double d) { return (long) d; }
    public static w_2 q0(String command) { return w_2.ADD; }
    public static void x0(List args, int count, String name) { }
    public static void z0(List args, int count, String name) { }
}

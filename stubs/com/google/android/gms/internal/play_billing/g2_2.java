// Stand-in for a Play Billing log-entry proto (zzhl): client info plus one request or event.
package com.google.android.gms.internal.play_billing;

public class g2_2 {
    public static y_2 n() { return new y_2(); }
    public static void q(g2_2 entry, b2_2 info) { }
    public static void m(g2_2 entry, w1_2 request) { }
    public static void r(g2_2 entry, t1_2 event) { }
}

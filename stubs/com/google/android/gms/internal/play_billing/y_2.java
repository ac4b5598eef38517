// Stand-in for a Play Billing proto builder (GeneratedMessageLite.Builder): holds the entry it builds.
package com.google.android.gms.internal.play_billing;

public class y_2 {
    public Object d = new g2_2();

    public void c() { }
    public Object a() { return d; }
}

// Stand-in for an obfuscated Play services ads listener (ActionReceiver kind 5).
package com.google.android.gms.internal.ads;

public class ja {
    public static int r_2;

    public void c(int state) {
    }
}

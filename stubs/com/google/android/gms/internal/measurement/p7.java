// Stand-in for an obfuscated Play services measurement flag holder.
package com.google.android.gms.internal.measurement;

public final class p7 {
    public static p7 d = new p7();
    public p7 c = this;

    public Object j() {
        return new q7_2();
    }
}

// Stand-in for an obfuscated Play services measurement flag holder.
package com.google.android.gms.internal.measurement;

public final class p9 {
    public static p9 d = new p9();
    public p9 c = this;

    public Object j() {
        return new q9();
    }
}

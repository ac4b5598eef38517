// Stand-in for a Play services ads internal holder.
package com.google.android.gms.internal.ads;

public final class gs {
    public static nu0 b = new nu0();
}

// Stand-in for a Play services ads URL-loader callback (zzapb).
package com.google.android.gms.internal.ads;

public interface r5_2 {
    void b(t5_2 error);
}

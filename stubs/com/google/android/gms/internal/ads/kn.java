// Stand-in for the native ad implementation (Play services ads); never made, as every load ends in "no fill".
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class kn extends NativeAd {
    public final NativeAdService a;
    public final jn c;

    public kn(NativeAdService a, jn c) {
        this.a = a;
        this.c = c;
    }
}

// Stand-in for the native ad implementation (Play services ads); never made, as every load ends in "no fill".
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class kn extends NativeAd {
    public final NativeAdService service;
    public final NativeAd.Image icon;

    public kn(NativeAdService service, NativeAd.Image icon) {
        this.service = service;
        this.icon = icon;
    }
}

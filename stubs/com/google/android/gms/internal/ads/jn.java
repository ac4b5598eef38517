// Stand-in for com.google.android.gms.ads.nativead.NativeAd.Image (Play services ads internals): a native ad's image; never made, since no ad fills.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class jn {
    public final Drawable drawable;

    public jn(Drawable drawable) {
        this.drawable = drawable;
    }
}

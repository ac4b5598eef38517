// Stand-in for com.google.android.gms.ads.nativead.NativeAd and NativeAd.Image (Play services ads): a loaded native ad and its image; never made, since every load ends in "no fill".
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd extends f3.c_2 {

    public void destroy() {
    }

    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

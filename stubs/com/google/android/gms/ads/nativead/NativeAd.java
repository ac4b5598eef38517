// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Play services ads): a loaded native ad; never made, since every load ends in "no fill".
package com.google.android.gms.ads.nativead;

public abstract class NativeAd extends f3.c_2 {

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

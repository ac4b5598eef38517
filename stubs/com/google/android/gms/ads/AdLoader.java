// Stand-in for com.google.android.gms.ads.AdLoader (Play services ads): every load ends in "no fill" through the ad listener; the native-ad callback never runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    // The remote loader; isLoading() is the AdLoader.isLoading() answer
    public final Loader loader = () -> false;
    public final AdListener listener;

    public AdLoader(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(s2.f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(s2.l_2.noFill()));
    }

    public interface Loader {
        boolean isLoading() throws RemoteException;
    }
}

// Stand-in for com.google.android.gms.ads.AdLoader (Play services ads): every load ends in "no fill" through the ad listener; the native-ad callback never runs.
package s2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class e_2 {
    public final Loader b = () -> false;
    public final c_2 listener;

    public e_2(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded, c_2 listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(l_2.noFill()));
    }

    public interface Loader {
        boolean c0() throws RemoteException;
    }
}

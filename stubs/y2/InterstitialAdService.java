// Stand-in for Play services ads' remote interstitial interface (Play Services ads): takes the full-screen content callback.
package y2;

import android.os.RemoteException;

public interface InterstitialAdService {
    void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException;
}

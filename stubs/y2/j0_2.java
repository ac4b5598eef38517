// Stand-in for Play services ads' remote interstitial interface (Play Services ads): takes the full-screen content callback.
package y2;

import android.os.RemoteException;

public interface j0_2 {
    void w0(s_2 callback) throws RemoteException;
}

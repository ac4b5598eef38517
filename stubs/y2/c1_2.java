// Stand-in for the remote Mobile Ads settings service (Play services ads).
package y2;

import android.os.RemoteException;

public interface c1_2 {
    void t3(u2_2 configuration) throws RemoteException;
}

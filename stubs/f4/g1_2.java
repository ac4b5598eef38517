// Stand-in for Firebase Analytics' service interface (Play services measurement, obfuscated).
package f4;

import android.os.RemoteException;

public class g1_2 {
    public void J0(long time, String name, String className, String packageName) throws RemoteException {
    }
}

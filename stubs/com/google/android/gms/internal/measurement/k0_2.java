// Stand-in for a Play services measurement result receiver (obfuscated).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class k0_2 {
    public void y2(Bundle result) throws RemoteException {
    }
}

// Stand-in for the remote native ad (Play services ads): headline, advertiser, body, call to action, destroy.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface NativeAdService {
    String k0() throws RemoteException;

    String f0() throws RemoteException;

    String m0() throws RemoteException;

    String i0() throws RemoteException;

    void o0() throws RemoteException;
}

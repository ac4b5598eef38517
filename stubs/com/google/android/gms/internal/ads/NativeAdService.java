// Stand-in for the remote native ad (Play services ads): headline, advertiser, body, call to action, destroy.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface NativeAdService {
    String getHeadline() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    void destroy() throws RemoteException;
}

// Stand-in for the remote app-open ad (Play services ads): shows the ad over an activity.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface AppOpenAdService {
    void show(remote.RemoteWrapper activity, AppOpenCallbackHolder callbacks) throws RemoteException;
}

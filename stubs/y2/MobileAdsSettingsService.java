// Stand-in for the remote Mobile Ads settings service (Play services ads): takes a new request configuration.
package y2;

import android.os.RemoteException;

public interface MobileAdsSettingsService {
    void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException;
}

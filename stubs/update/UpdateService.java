// Stand-in for Play Core's AppUpdateService (Play Core): no Play Store service here, so there is no connection.
package update;

import android.content.Context;

import common.PlayLogger;
import remote.ServiceConnector;

public final class UpdateService {
    public static final PlayLogger LOGGER = new PlayLogger("AppUpdateService");
    public ServiceConnector connection;

    public UpdateService(Context context) {
    }
}

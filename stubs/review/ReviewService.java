// Stand-in for Play Core's in-app review service (Play Core): no Play Store service here, so there is no connection.
package review;

import android.content.Context;

import common.PlayLogger;
import remote.ServiceConnector;

public final class ReviewService {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");
    public String packageName;
    public ServiceConnector connection;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
    }
}

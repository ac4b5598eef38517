// Stand-in for com.google.firebase.crashlytics.internal.common.CommonUtils (Firebase Crashlytics): resource lookup by name.
package app.tasks;

import android.content.Context;

public final class ResourceUtils {
    public static int getResourceId(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

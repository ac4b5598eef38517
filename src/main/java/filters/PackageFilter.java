/*
 * Looks up the default SMS package once in the constructor, so this instance does not see a later
 * change of default app.
 */
package filters;

import android.content.Context;
import android.provider.Telephony;

/**
 * The package whose notifications count as text messages: kind 21 = the default SMS app.
 */
public class PackageFilter {

    public final int kind;
    public Object targetPackage;

    public PackageFilter(Context context, int kind) {
        this.kind = kind;
        this.targetPackage = Telephony.Sms.getDefaultSmsPackage(context);
    }
}

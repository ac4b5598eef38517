// Stand-in for com.google.android.gms.internal.play_billing.zzb (Play Billing): logging and response-bundle reading.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class p_2 {
    public static int a = 4;

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String c(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}

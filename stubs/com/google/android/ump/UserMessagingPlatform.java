// Stand-in for com.google.android.ump.UserMessagingPlatform (UMP): there is no form to load.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, x5.b_2 onFailure) {
        onFailure.onFailure(null);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }
}

// Stand-in for an obfuscated Play services ads telephony callback (ActionReceiver kind 6).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public class rm0 extends TelephonyCallback {
    public rm0(yn0 monitor) {
    }
}

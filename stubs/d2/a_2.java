// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (Play Billing) and a Play Core logger, merged under one obfuscated name.
package d2;

import android.util.Log;

public class a_2 {
    // purchase token
    public String a;

    public a_2(int unused) {
    }

    public void a(String format, Object... args) {
        Log.i("PlayCore", String.format(format, args));
    }

    public void b(String format, Object... args) {
        Log.e("PlayCore", String.format(format, args));
    }

    public void e(String format, Object... args) {
        Log.w("PlayCore", String.format(format, args));
    }
}

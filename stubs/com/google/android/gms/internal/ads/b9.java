// Stand-in for an obfuscated Play services ads class (ActionReceiver kind 4).
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class b9 {
    public static Handler o;

    public void d() {
    }
}

// Stand-in for an obfuscated Play services ads dispatcher (ActionReceiver kind 7).
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class ki1 {
    public Handler b;
}

// Stand-in for an obfuscated Play services ads SDK-level holder (ActionReceiver kind 6).
package com.google.android.gms.internal.ads;

public final class qs0 {
    public static int a = android.os.Build.VERSION.SDK_INT;
}

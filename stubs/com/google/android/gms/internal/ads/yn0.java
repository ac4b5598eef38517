// Stand-in for an obfuscated Play services ads network-type monitor (ActionReceiver kind 6).
package com.google.android.gms.internal.ads;

public class yn0 {
    public static void f(int networkType, yn0 monitor) {
    }
}

// Stand-in for an obfuscated Play services measurement flag check.
package com.google.android.gms.internal.measurement;

public final class s9 {
    public static void b() {
    }
}

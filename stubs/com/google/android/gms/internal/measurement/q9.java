// Stand-in for an obfuscated Play services measurement flag set.
package com.google.android.gms.internal.measurement;

public class q9 {
}

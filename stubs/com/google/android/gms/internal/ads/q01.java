// Stand-in for an obfuscated Play services ads request class.
package com.google.android.gms.internal.ads;

public class q01 {
}

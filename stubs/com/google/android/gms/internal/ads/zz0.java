// Stand-in for an obfuscated Play services ads marker interface.
package com.google.android.gms.internal.ads;

public interface zz0 {
}

// Stand-in for an obfuscated Play services ads request supplier interface.
package com.google.android.gms.internal.ads;

public interface ut0 {
    q01 j_4();
}

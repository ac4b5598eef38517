// Stand-in for an obfuscated persisted long value (Play services, merged).
package com.google.android.gms.internal.ads;

public class ii1 {
    public long j() {
        return 0L;
    }

    public void b(long value) {
    }
}

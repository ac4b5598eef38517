// Stand-in for Play Asset Delivery's extraction task base (Play Core, obfuscated): its session id.
package com.google.android.gms.internal.ads;

public class l31 {
    public int a;
}

// Stand-in for com.google.android.gms.ads.AdSize (Play services ads): a banner size in dp.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    public final int width;
    public final int height;
    // Set on an anchored adaptive banner size
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

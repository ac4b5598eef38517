// Stand-in for an AppLovin ExoPlayer loader (obfuscated).
package com.applovin.exoplayer2.l;

public class w_2 {
    public static void a(w_2 loader, b_2 callback) {
    }

    public static class b_2 {
    }
}

// Stand-in for an AppLovin ExoPlayer audio event dispatcher holder (obfuscated).
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void g(a_2 dispatcher, String name) {
        }
    }
}

// Stand-in for an AppLovin ExoPlayer video renderer event holder (obfuscated).
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void a(a_2 dispatcher, Exception error) {
        }

        public static void f(a_2 dispatcher, String name) {
        }

        public static void h(a_2 dispatcher, o_2 size) {
        }
    }
}

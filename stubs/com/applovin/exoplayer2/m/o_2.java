// Stand-in for an AppLovin ExoPlayer video size (obfuscated).
package com.applovin.exoplayer2.m;

public class o_2 {
}

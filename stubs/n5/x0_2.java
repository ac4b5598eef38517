// Stand-in for a Play Asset Delivery extraction task (Play Core, obfuscated).
package n5;

public class x0_2 extends com.google.android.gms.internal.ads.l31 {
}

// Stand-in for the base of com.google.android.gms.ads.nativead.NativeAd (Play services ads).
package f3;

public abstract class c_2 {
}

// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (Play services ads).
package b3;

public abstract class b_2 extends m5.b_2 {
}

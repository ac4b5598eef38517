// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback (Play services ads).
package u2;

public abstract class a_2 extends m5.b_2 {
}

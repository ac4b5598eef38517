// Stand-in for com.google.android.gms.ads.AdRequest (Play services ads): an ad request, holding nothing.
package s2;

public class f_2 {
    public f_2(app.alert.AnalyticsLogger builder) {
    }
}

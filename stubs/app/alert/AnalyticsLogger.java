// Stand-in for com.google.android.gms.ads.AdRequest.Builder (Play services ads), built with kind 12.
package app.alert;

public class AnalyticsLogger {
    public AnalyticsLogger(int kind) {
    }
}

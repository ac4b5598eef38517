/*
 * Per-screen state for a single interstitial ad. The constructor fixes the activity, unit id and
 * request, while ad stays null until a load succeeds.
 */
package app.state;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.alert.AnalyticsLogger;

/**
 * Holds the interstitial ad of a screen: the activity, unit id and request used to load it, and
 * the loaded ad (set and cleared by InterstitialLoadCallback and AdCloseCallback).
 */
public class InterstitialAdHolder {
    public Activity activity;
    public String adUnitId;
    public s2.f_2 adRequest;
    /**
     * A null value means no ad is ready to show.
     */
    public InterstitialAd ad;

    public InterstitialAdHolder(Activity activity) {
        this.activity = activity;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.adRequest = new s2.f_2(new AnalyticsLogger(12));
    }
}

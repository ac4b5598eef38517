/*
 * Loads native ads for one activity. The constructor builds the loader with onAdLoaded as its ad
 * callback and an AdListenerAdapter as listener, and loadAd() sends one request. Each result
 * replaces nativeAd, while adView is made once and reused.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import app.alert.AnalyticsLogger;

import quavotro.flashalerts.R;

import s2.f_2;

/**
 * Holds the app list's native ad: its loader, the loaded ad and the view the adapter binds it to.
 * Built on the list's loader thread; the loader answers on the main thread.
 */
public final class NativeAdHolder {
    public final Activity activity;
    public AdLoader adLoader;
    public NativeAd nativeAd;
    public Object adView;

    public NativeAdHolder(Activity activity) {
        this.activity = activity;
        this.adLoader = new AdLoader(activity, "ca-app-pub-0000000000000000/0000000000",
                this::onAdLoaded, new AdListenerAdapter(this, 1));
    }

    // A new ad replaces the old one, which is destroyed; the ad view is inflated once.
    public void onAdLoaded(NativeAd ad) {
        if (adView == null) {
            // Inflated with a null parent, so the view is attached nowhere until the adapter adds
            // it.
            adView = LayoutInflater.from(activity).inflate(R.layout.native_ad_apps_item, null);
        }
        if (nativeAd != null) {
            // The previous ad is destroyed before its reference is overwritten.
            nativeAd.destroy();
        }
        nativeAd = ad;
    }

    public void loadAd() {
        adLoader.loadAd(new f_2(new AnalyticsLogger(12)));
    }
}

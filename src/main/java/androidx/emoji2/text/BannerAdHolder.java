/*
 * Groups a banner ad's parts. The constructor fixes the activity, ad unit id and container; adView
 * and viewBuilt stay null and false until other code sets them.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/**
 * A banner ad: the activity, ad unit id and container it is shown in, and the ad view, built on
 * the first layout pass (viewBuilt).
 */
public class BannerAdHolder {
    public boolean viewBuilt;
    public final Activity activity;
    public AdView adView;
    public final FrameLayout container;
    public final String adUnitId;

    public BannerAdHolder(Activity activity, String adUnitId, FrameLayout container) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
    }
}

// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Play services ads): the frame a native ad is shown in (never filled here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters keep nothing, whereas Play services registers each asset view for click
     * tracking.
     */
    public void setHeadlineView(View v) {
    }

    public void setAdvertiserView(View v) {
    }

    public void setBodyView(View v) {
    }

    public void setIconView(View v) {
    }

    public void setStoreView(View v) {
    }

    public void setMediaView(MediaView v) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}

// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Play services ads): the frame a native ad is shown in; keeps the views and ad it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public View headlineView, advertiserView, bodyView, iconView, storeView;
    public MediaView mediaView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public void setAdvertiserView(View v) {
        advertiserView = v;
    }

    public void setBodyView(View v) {
        bodyView = v;
    }

    public void setIconView(View v) {
        iconView = v;
    }

    public void setStoreView(View v) {
        storeView = v;
    }

    public void setMediaView(MediaView v) {
        mediaView = v;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}

// Stand-in for com.google.android.gms.ads.AdView (Play services ads): a banner view whose loads end in "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    /**
     * Unlike Play services, this loads without requiring that the ad size and ad unit id were set
     * first.
     */
    public void loadAd(s2.f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(s2.l_2.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

package app.ads;

import android.os.RemoteException;

import androidx.emoji2.text.BannerAdHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.kn;

/**
 * One listener for two targets, chosen by kind: 0 is the banner holder and 1 is a NativeAdHolder.
 * Other kinds ignore every callback.
 */
public final class AdListenerAdapter extends AdListener {

    public final int kind;
    public final Object target;

    public AdListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(s2.l_2 loadAdError) {
        switch (this.kind) {
            case 1:
                // Only kind 1 reacts to onAdFailedToLoad(), and the holder's ad may still be null.
                NativeAd ad = ((NativeAdHolder) this.target).nativeAd;
                if (ad != null) {
                    kn adImpl = (kn) ad;
                    try {
                        // A RemoteException is caught and dropped.
                        adImpl.service.destroy();
                    } catch (RemoteException v) {
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                BannerAdHolder holder = (BannerAdHolder) this.target;
                holder.container.removeAllViews();
                holder.container.addView(holder.adView);
                break;
            }
            default:
                break;
        }
    }
}

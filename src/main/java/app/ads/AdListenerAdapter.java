package app.ads;

import a3.d0_2;

import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.emoji2.text.BannerOrTask;

import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.uz;

/**
 * One listener for two targets, chosen by kind: 0 is the banner holder and 1 is a NativeAdHolder.
 * Other kinds ignore every callback.
 */
public final class AdListenerAdapter extends s2.c_2 {

    public final int kind;
    public final Object target;

    public AdListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(s2.l_2 loadAdError) {
        switch (this.kind) {
            case 1:
                // Only kind 1 reacts to b(), and the holder's ad may still be null.
                f3.c_2 ad = (f3.c_2) ((NativeAdHolder) this.target).nativeAd;
                if (ad != null) {
                    kn adImpl = (kn) ad;
                    try {
                        // A RemoteException is caught and dropped.
                        adImpl.a.o0();
                    } catch (RemoteException v) {
                        uz logger = d0_2.a;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void d() {
        switch (this.kind) {
            case 0: {
                BannerOrTask holder = (BannerOrTask) this.target;
                ((FrameLayout) holder.f).removeAllViews();
                ((FrameLayout) holder.f).addView((s2.i_2) holder.e);
                break;
            }
            default:
                break;
        }
    }
}

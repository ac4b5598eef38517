// Stand-in for com.google.android.gms.ads.AdView (Play services ads): a banner view whose loads end in "no fill".
package s2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdListener(c_2 l) {
        listener = l;
    }

    // loadAd
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.b(l_2.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Play services ads): t dismissed, u failed to show, v showed.
package t3;

import android.graphics.Typeface;

public abstract class a_2 {
    public void t() {
    }

    public void u() {
    }

    public void v() {
    }

    // Font-loaded callback (merged)
    public void y(Typeface typeface) {
    }
}

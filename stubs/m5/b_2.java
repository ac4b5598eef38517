// Stand-in for com.google.android.gms.ads.AdLoadCallback (Play services ads): v = loaded, u = failed to load.
package m5;

public abstract class b_2 {
    public void v(Object ad) {
    }

    public void u(s2.l_2 error) {
    }

    // Log tag of a transport class (merged logging helper)
    public static String p(String tag) {
        return "TRuntime." + tag;
    }

    // Posts the no-fill failure to the main looper, as the SDK answers when it has no ad
    public static void noFill(b_2 callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.u(s2.l_2.noFill()));
    }
}

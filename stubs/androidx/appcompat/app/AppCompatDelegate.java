// Stand-in for androidx.appcompat.app.AppCompatDelegate (AppCompat): its window feature id for the support action bar.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int FEATURE_SUPPORT_ACTION_BAR = 108;
}

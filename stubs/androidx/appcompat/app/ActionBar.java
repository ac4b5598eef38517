// Stand-in for androidx.appcompat.app.ActionBar (AndroidX) over the platform action bar.
package androidx.appcompat.app;

/**
 * Wraps the platform bar; AppCompat's ActionBar is abstract.
 */
public class ActionBar {
    final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}

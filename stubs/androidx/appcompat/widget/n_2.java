// Stand-in for androidx.appcompat ActionMenuPresenter (AppCompat).
package androidx.appcompat.widget;

public class n_2 {
    public boolean n() {
        return false;
    }
}

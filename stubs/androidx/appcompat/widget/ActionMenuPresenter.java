// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (AppCompat).
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    /**
     * Always false here, where AppCompat reports whether its overflow popup is open.
     */
    public boolean isOverflowMenuShowing() {
        return false;
    }
}

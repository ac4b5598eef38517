// Stand-in for androidx.appcompat.widget.ActionMenuView (AppCompat): a row of menu items.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Built on the platform LinearLayout here, not AppCompat's LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout {
    public ActionMenuPresenter mPresenter;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for androidx.appcompat MenuItemHoverListener (AppCompat).
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface c1_2 {
    void c(menu.MenuModel menu, MenuItem item);

    void k(menu.MenuModel menu, menu.MenuItemModel item);
}

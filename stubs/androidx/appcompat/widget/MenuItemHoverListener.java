// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (AppCompat).
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface MenuItemHoverListener {
    void onItemHoverExit(menu.MenuModel menu, MenuItem item);

    void onItemHoverEnter(menu.MenuModel menu, menu.MenuItemModel item);
}

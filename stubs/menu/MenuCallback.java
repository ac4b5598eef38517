// Stand-in for androidx.appcompat MenuBuilder.Callback (AppCompat): a menu's mode change and item selection.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onModeChange(MenuModel menu);

    boolean onItemSelected(MenuModel menu, MenuItem item);
}

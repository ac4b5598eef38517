// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat): a Menu.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * Abstract here; AppCompat's MenuBuilder is a concrete class.
 */
public abstract class MenuBuilder implements android.view.Menu {

    // MenuBuilder.Callback (AppCompat): a menu's mode change and item selection.
    public interface Callback {
        void onMenuModeChange(MenuBuilder menu);

        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
    }
}

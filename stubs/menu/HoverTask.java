// Stand-in for androidx.appcompat CascadingMenuPopup's delayed hover Runnable (AppCompat).
package menu;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class HoverTask implements Runnable {
    public HoverTask(Object popup, CascadingMenuPopup.CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu, int kind) {
    }

    @Override
    public void run() {
    }
}

// Stand-in for androidx.appcompat CascadingMenuPopup's delayed hover Runnable (AppCompat).
package menu;

public class HoverTask implements Runnable {
    public HoverTask(Object popup, MenuEntryInfo next, MenuItemModel item, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}

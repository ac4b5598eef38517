// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (AppCompat).
package androidx.appcompat.view.menu;

/**
 * Empty here; AppCompat's MenuItemImpl is a full menu item.
 */
public class MenuItemImpl {
}

// Stand-in for androidx.appcompat CascadingMenuPopup.CascadingMenuInfo (AppCompat).
package menu;

public class MenuEntryInfo {
    public MenuModel menu;
}

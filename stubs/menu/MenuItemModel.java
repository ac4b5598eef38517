// Stand-in for androidx.appcompat MenuItemImpl (AppCompat).
package menu;

public class MenuItemModel {
}

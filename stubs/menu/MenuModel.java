// Stand-in for androidx.appcompat MenuBuilder (AppCompat): a Menu.
package menu;

public abstract class MenuModel implements android.view.Menu {
}

// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (AppCompat): its hover handler and open menus.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.List;

public class CascadingMenuPopup {
    public Handler mSubMenuHoverHandler;
    public List mShowingMenus;

    // CascadingMenuPopup.CascadingMenuInfo (AppCompat): one open menu.
    public static class CascadingMenuInfo {
        public MenuBuilder menu;
    }
}

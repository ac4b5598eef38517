// Stand-in for androidx.appcompat CascadingMenuPopup (AppCompat): its hover handler and open menus.
package menu;

import android.os.Handler;

import java.util.List;

public class CascadeMenu {
    public Handler handler;
    public List menus;
}

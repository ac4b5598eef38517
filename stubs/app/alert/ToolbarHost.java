// Stand-in for androidx.appcompat ToolbarActionBar (AppCompat): its toolbar wrapper and window callback.
package app.alert;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarHost {
    public Decor decorToolbar;
    public Window.Callback windowCallback;

    public static class Decor {
        public Bar toolbar;
    }

    public static class Bar {
        public ActionMenuView menuView;
    }
}

// Stand-in for androidx.appcompat.app.ToolbarActionBar (AppCompat): its toolbar wrapper (a ToolbarWidgetWrapper over a Toolbar) and window callback.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarActionBar {
    public Decor mDecorToolbar;
    public Window.Callback mWindowCallback;

    // The DecorToolbar (AppCompat's ToolbarWidgetWrapper) and its Toolbar
    public static class Decor {
        public Bar mToolbar;
    }

    public static class Bar {
        public ActionMenuView mMenuView;
    }
}

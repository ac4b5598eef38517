// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle.Delegate (AndroidX): sets the toolbar's navigation button.
package alert;

import android.graphics.drawable.Drawable;

public interface ToggleDelegate {
    boolean isNavigationVisible();

    void setUpIndicator(Drawable drawable, int contentDescRes);
}

// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX): the toolbar's navigation button opens and closes the start drawer.
package alert;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final int openDescription, closeDescription;
    public boolean warnedHomeAsUp;
    public final ToggleDelegate delegate;
    public final Drawable arrowDrawable;
    public float position;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        String pkg = activity.getPackageName();
        openDescription = activity.getResources().getIdentifier("navigation_drawer_open", "string", pkg);
        closeDescription = activity.getResources().getIdentifier("navigation_drawer_close", "string", pkg);
        arrowDrawable = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
        delegate = new ToggleDelegate() {
            @Override
            public boolean isNavigationVisible() {
                return true;
            }

            @Override
            public void setUpIndicator(Drawable drawable, int contentDescRes) {
                toolbar.setNavigationIcon(drawable);
                toolbar.setNavigationContentDescription(contentDescRes == 0 ? null : activity.getString(contentDescRes));
            }
        };
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    public void setPosition(float position) {
        this.position = position;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        delegate.setUpIndicator(arrowDrawable, closeDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        delegate.setUpIndicator(arrowDrawable, openDescription);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}

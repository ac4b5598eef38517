// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX): the toolbar's navigation button opens and closes the start drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    // ActionBarDrawerToggle.Delegate (AndroidX): sets the toolbar's navigation button.
    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    }

    public final DrawerLayout mDrawerLayout;
    public final int mOpenDrawerContentDescRes, mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;
    public final Delegate mActivityImpl;
    public final Drawable mSlider;
    public float position;

    /**
     * Takes no description resource ids, unlike the AndroidX constructor; it looks the strings up
     * by name, and a missing one gives id 0.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.mDrawerLayout = drawerLayout;
        String pkg = activity.getPackageName();
        mOpenDrawerContentDescRes = activity.getResources().getIdentifier("navigation_drawer_open", "string", pkg);
        mCloseDrawerContentDescRes = activity.getResources().getIdentifier("navigation_drawer_close", "string", pkg);
        // A fixed platform icon, where AndroidX draws its animated drawer arrow.
        mSlider = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
        mActivityImpl = new Delegate() {
            @Override
            public boolean isNavigationVisible() {
                return true;
            }

            @Override
            public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
                toolbar.setNavigationIcon(upDrawable);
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
        // Only records the offset; AndroidX also moves its arrow drawable's progress.
        setPosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}

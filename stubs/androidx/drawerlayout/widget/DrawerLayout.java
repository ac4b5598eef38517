// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX): content plus side drawers (children with a horizontal layout_gravity) that open over it (also by a swipe in from the start edge) and close.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawers jump between GONE and shown with no slide, unlike AndroidX, which drags and settles them
 * with an animation.
 */
public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> mListeners;
    private float edgeX = -1;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Absolute horizontal gravity of a child, 0 for the content
    private int side(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0) {
                child.setVisibility(GONE);
                // Touches on an open drawer stay in it
                child.setClickable(true);
            }
        }
    }

    // The drawer on the given side (START, END, LEFT or RIGHT), or null
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /**
     * Static and based on visibility here; AndroidX's isDrawerOpen is an instance method that
     * reads the drawer's open state.
     */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null && !isDrawerOpen(drawer)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (DrawerListener l : listeners()) {
                // Listeners get a single slide at 1 and never onDrawerStateChanged, where AndroidX
                // reports intermediate offsets and drag states.
                l.onDrawerSlide(drawer, 1f);
                l.onDrawerOpened(drawer);
            }
        }
    }

    // Closes every open drawer
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && isDrawerOpen(child)) {
                child.setVisibility(GONE);
                for (DrawerListener l : listeners()) {
                    l.onDrawerSlide(child, 0f);
                    l.onDrawerClosed(child);
                }
            }
        }
    }

    // A touch beside an open drawer closes it; a swipe in from the start edge opens the start drawer
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (side(child) != 0 && isDrawerOpen(child) && (ev.getX() < child.getLeft() || ev.getX() >= child.getRight())) {
                    closeDrawers();
                    return true;
                }
            }
            View start = findDrawerWithGravity(Gravity.START);
            float edge = 20 * getResources().getDisplayMetrics().density;
            edgeX = start != null && !isDrawerOpen(start) && (side(start) == Gravity.LEFT ? ev.getX() < edge : ev.getX() > getWidth() - edge) ? ev.getX() : -1;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && edgeX >= 0
                && Math.abs(ev.getX() - edgeX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            edgeX = -1;
            openDrawer(Gravity.START);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    // Keeps an edge swipe that no child took
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return onInterceptTouchEvent(ev) || edgeX >= 0;
    }

    private List<DrawerListener> listeners() {
        return mListeners == null ? new ArrayList<>() : new ArrayList<>(mListeners);
    }
}

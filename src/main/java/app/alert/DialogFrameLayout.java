/*
 * A dialog content frame that gives touches and keys to its WindowDelegate before normal handling.
 * It closes the delegate's panel 0 on a press outside the frame and loads background resources
 * through DrawableLoader.
 */
package app.alert;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import resources.DrawableLoader;
import theme.WrappedContext;

public final class DialogFrameLayout extends ContentFrameLayout {
    public final WindowDelegate host;

    public DialogFrameLayout(WindowDelegate delegate, WrappedContext context) {
        super(context, null);
        this.host = delegate;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) is tested, with 5 pixels of slack. At x = -5 the press counts as
        // inside, while x = -6 closes panel 0, and returning true takes the gesture from the
        // children.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the bounds closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                this.host.closePanel(this.host.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.ViewGroup, android.view.View, android.view.KeyEvent.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (this.host.handleKeyEvent(keyEvent)) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(DrawableLoader.getDrawable(getContext(), resId));
    }
}

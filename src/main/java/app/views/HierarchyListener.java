/*
 * Reacts to children added to a view group. Only kind 1 does anything, and removals are ignored.
 */
package app.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Watches a view group's children. Kind 1 (native ad media view): an added image keeps its
 * aspect ratio.
 */
public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final int kind;

    public HierarchyListener(Object target, int kind) {
        this.kind = kind;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // setAdjustViewBounds lets the ImageView resize its bounds to match the drawable's aspect
        // ratio instead of stretching it.
        if (kind == 1 && child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}

// Stand-in for com.google.android.material.appbar.AppBarLayout (Material): a vertical bar layout.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public Object lastInsets;
    public Object statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTopInset() {
        // Always 0 here; Material returns the top window inset.
        return 0;
    }
}

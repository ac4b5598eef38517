// Stand-in for com.google.android.material.card.MaterialCardView (Material): a frame with a background colour.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the whole view background; Material only recolours the card's shaped background.
     */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}

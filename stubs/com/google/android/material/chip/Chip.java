// Stand-in for com.google.android.material.chip.Chip (Material): a checkable chip with its own change listener.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A platform CheckBox; Material's Chip extends AppCompatCheckBox.
 */
public class Chip extends CheckBox {
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for androidx.appcompat.widget.SwitchCompat (AndroidX): the platform switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class y3_2 extends Switch {
    public y3_2(Context context) {
        super(context);
    }

    public y3_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public y3_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

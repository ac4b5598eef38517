// Stand-in for R8-merged helpers (Material/AndroidX): text colour from a colour resource; string concatenation.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.TextView;

public class g_2 {
    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }
}

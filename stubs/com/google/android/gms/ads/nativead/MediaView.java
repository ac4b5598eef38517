// Stand-in for com.google.android.gms.ads.nativead.MediaView (Play services ads): the frame a native ad's image or video goes in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Play Core app-update's context module (Play Core): holds the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class je {
    public final Context context;

    public je(Context context) {
        this.context = context;
    }
}

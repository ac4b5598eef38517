// Stand-in for an obfuscated Firebase Messaging one-shot sync task (ActionReceiver kind 9).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class hu {
    public Object f;

    public Context a() {
        return null;
    }

    public boolean b() {
        return false;
    }
}

// Stand-in for Play services ads' loaded interstitial (Play Services ads): never created, since loads never fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class zj extends b3.a_2 {
    public y2.j0_2 c;

    @Override
    public void b(Activity activity) {
    }
}

// Stand-in for the app-open ad's callback holder (Play services ads): the full-screen content callback.
package com.google.android.gms.internal.ads;

public final class AppOpenCallbackHolder {
    public t3.a_2 fullScreenContentCallback;
}

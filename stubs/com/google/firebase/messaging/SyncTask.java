// Stand-in for com.google.firebase.messaging.SyncTask (Firebase messaging): the one-shot sync task whose connectivity receiver is ActionReceiver kind 9.
package com.google.firebase.messaging;

import android.content.Context;

public class SyncTask {
    public Object firebaseMessaging;

    public Context getContext() {
        return null;
    }

    public boolean isDeviceConnected() {
        return false;
    }
}

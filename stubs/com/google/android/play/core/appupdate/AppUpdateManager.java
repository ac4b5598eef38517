// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (Play Core): update-info requests and the update flow.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import update.UpdateService;

public final class AppUpdateManager {
    public final Context context;
    public final UpdateService service;

    public AppUpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }

    // Immediate update flow; needs the store service, which is absent here
    public boolean startUpdateFlow(Activity activity, Object updateInfo) {
        return false;
    }
}

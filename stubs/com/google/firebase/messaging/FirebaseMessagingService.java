// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase): a delivered message intent's extras become the PushMessage handed to c(); "deleted_messages" calls d().
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import push.PushMessage;

public class FirebaseMessagingService extends Service {

    public void c(PushMessage message) {
    }

    public void d() {
    }

    public void handleIntent(Intent intent) {
        if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
            d();
        } else {
            Bundle extras = intent.getExtras();
            c(new PushMessage(extras != null ? extras : new Bundle()));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

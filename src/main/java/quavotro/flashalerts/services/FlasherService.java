/*
 * Foreground service that runs the Flasher for a ringing call or a posted notification. onCreate
 * sets ServiceStateHolder.flasherRunning, which CallListener and NotificationListener check before
 * starting another flasher. It also shows the ongoing notification and schedules a step for 30
 * seconds later. onStartCommand chooses call or text flashing from the extra_flash_mode extra, and
 * onDestroy stops the flasher, clears the flag and drops the pending step.
 */
package quavotro.flashalerts.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.activity.PostedStep;
import androidx.core.app.NotificationCompat;

import quavotro.flashalerts.R;

import tasks.TextFlashTask;

import flash.Flasher;

import state.ServiceStateHolder;

public class FlasherService extends Service {

    public final Flasher flasher = new Flasher();
    /**
     * Bound to the main looper, so the delayed step runs on the main thread and onDestroy can
     * cancel it through this same handler.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final ServiceStateHolder guard = new ServiceStateHolder();

    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ServiceStateHolder.flasherRunning = true;
        String NOTIFICATION_CHANNEL_ID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String app_name = getResources().getString(R.string.app_name);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NOTIFICATION_CHANNEL_ID = "example.flashalerts_notif_channel";
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, app_name, NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        builder.setContentText(getResources().getString(R.string.your_phone_ringing));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setColor(Color.WHITE);
        startForeground(11111, builder.build());
        mHandler.postDelayed(new PostedStep(this, 21), 30000L);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system restarts this sticky service, or an intent with no
        // extras stops the service instead of flashing.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            String flash_mode = extras.getString("extra_flash_mode");
            // Any other mode string leaves the service running without starting the flasher.
            if (flash_mode.equals("extra_flash_mode_call"))
                flasher.flashCall();
            else if (flash_mode.equals("extra_flash_mode_text"))
                flasher.flashText(new TextFlashTask(this, 24));
        } else stopSelf();
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        flasher.stop();
        ServiceStateHolder.flasherRunning = false;
        // Passing null removes every pending callback and message, including the step posted in
        // onCreate.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

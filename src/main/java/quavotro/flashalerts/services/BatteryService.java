/*
 * Foreground service that keeps batteryReceiver registered for ACTION_BATTERY_CHANGED for as long
 * as it runs. onCreate posts an ongoing notification, opens the main preferences, registers the
 * receiver and sets ServiceStateHolder.batteryRunning. onDestroy undoes the registration and the
 * flag, then runs a further step on a new thread. START_STICKY asks the system to recreate the
 * service after it is killed, which runs onCreate again.
 */
package quavotro.flashalerts.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.activity.PostedStep;
import androidx.core.app.NotificationCompat;

import keys.Guard;

import app.alert.ActionReceiver;

import quavotro.flashalerts.R;

import app.support.AppHelper;

import state.ServiceStateHolder;

public class BatteryService extends Service {

    public final ServiceStateHolder guard = new ServiceStateHolder();
    public final ActionReceiver placeholder = new ActionReceiver();
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;


    public static int instanceCount = 0;

    public Guard helper;

    public AppHelper batteryMonitor;

    /**
     * Created in a field initializer with this service; it must be registered in onCreate and
     * unregistered in onDestroy, as the pair below does.
     */
    public final ActionReceiver batteryReceiver = new ActionReceiver(this, 11);

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound, so any bind attempt throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        String NOTIFICATION_CHANNEL_ID = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String app_name = getResources().getString(R.string.app_name);
            NOTIFICATION_CHANNEL_ID = "example.flashalerts_notif_channel";
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, app_name, NotificationManager.IMPORTANCE_NONE);
            // Importance is raised to low before createNotificationChannel, so the channel is
            // registered at low rather than none.
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        builder.setContentTitle(getResources().getString(R.string.app_name));
        builder.setContentText(getResources().getString(R.string.powersaver_enabled));
        builder.setColor(Color.WHITE);
        builder.setSmallIcon(Build.VERSION.SDK_INT >= 21 ?
                R.drawable.battery : R.drawable.battery_notification);
        // Promotes the service at once, so the ongoing notification with id 22222 stays up while
        // the receiver runs.
        startForeground(22222, builder.build());
        helper = new Guard();
        this.prefs = getSharedPreferences("hJfkRTqzXP", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, filter);
        batteryMonitor = new AppHelper(this);
        ServiceStateHolder.batteryRunning = true;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Unregisters first, so no battery update reaches the receiver after batteryRunning turns
        // false.
        unregisterReceiver(batteryReceiver);
        ServiceStateHolder.batteryRunning = false;
        new Thread(new PostedStep(this, 20)).start();
        super.onDestroy();
    }
}

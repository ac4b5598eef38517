/*
 * Runs a full-screen window that receives no touches, can appear over the lock screen and turns
 * the display on, then closes itself according to the flash mode passed in the starting intent.
 * onCreate sets the shared ServiceStateHolder.flasherRunning flag, which onDestroy clears, and
 * schedules how the activity ends. When the preview surface is created, a DispatchRunnable is
 * posted with this activity and the holder. All delayed work runs on a handler bound to the main
 * looper.
 */
package quavotro.flashalerts.ui.activities;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import preferences.PreferenceHelper;

import app.alert.ActionReceiver;
import app.alert.DispatchRunnable;

import quavotro.flashalerts.R;

import camera.CameraController;

import state.ServiceStateHolder;

import app.callbacks.FinishActivityRunnable;

import reporting.ErrorReporter;

public class FlashActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    public static final int initialValue = 0;

    public final CameraController cameraController = new CameraController();
    public final ServiceStateHolder flashController = new ServiceStateHolder();
    public final ActionReceiver finishReceiver = new ActionReceiver(this);
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final PreferenceHelper preferenceHelper = new PreferenceHelper();

    public String flashMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );

        // With FLAG_NOT_TOUCHABLE the window gets no touch events, so taps while it shows do not
        // reach it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        setContentView(R.layout.activity_flash);

        ServiceStateHolder.flasherRunning = true;

        // The intent must carry extras with an extra_flash_mode string; without them, bundle or
        // flashMode is null and the equals calls below throw. A mode other than the two handled
        // here schedules no finish at all.
        Bundle bundle = getIntent().getExtras();
        flashMode = bundle.getString("extra_flash_mode");

        SharedPreferences sharedPreferences = getSharedPreferences("hJfkRTqzXP", MODE_PRIVATE);

        Runnable finishRunnable;
        long delayMillis;

        if (flashMode.equals("extra_flash_mode_call")) {

            finishRunnable = new FinishActivityRunnable(this, 0);

            try {

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("action_finish_activity");
                // From API 33 on, the receiver is registered as not exported, so broadcasts sent
                // by other apps are not delivered to it.
                if (Build.VERSION.SDK_INT >= 33) registerReceiver(finishReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
                else registerReceiver(finishReceiver, intentFilter);

            } catch (Exception exception) {

                // Without the receiver the activity closes itself after a fixed delay
                delayMillis = 5000L;
                handler.postDelayed(finishRunnable, delayMillis);
                ErrorReporter.getInstance().recordException(exception);
            }
            
        } else if (flashMode.equals("extra_flash_mode_text")) {

            finishRunnable = new FinishActivityRunnable(this, 1);

            int sosOnMillis = sharedPreferences.getInt("VWZIvRibLR", 100);
            int sosOffMillis = sharedPreferences.getInt("MoQrkSCpBv", 100);
            int repeatCount = sharedPreferences.getInt("kxlErOOxwM", 2);

            // The delay is the sum of the two stored durations times the stored count, plus 2000
            // ms. With the defaults 100, 100 and 2 it is (100 + 100) * 2 + 2000 = 2400 ms. The
            // cast makes the multiplication use long arithmetic.
            delayMillis = ((long) (sosOnMillis + sosOffMillis) * repeatCount) + 2000L;

            handler.postDelayed(finishRunnable, delayMillis);
        }

        SurfaceView surfaceView = findViewById(R.id.sv_preview);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
    }

    @Override
    public final void onDestroy() {

        // Clearing the shared flag here pairs with setting it in onCreate, so the flag stays true
        // only while this activity lives.
        ServiceStateHolder.flasherRunning = false;
        super.onDestroy();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

        // DispatchRunnable gets the holder only 500 ms after the surface exists.
        handler.postDelayed(new DispatchRunnable(this, 24, holder), 500L);
    }

    @Override
    public final void surfaceChanged(
            SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}

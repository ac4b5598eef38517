/*
 * Owns both drivers and uses one per start. start() stops everything and reads the stored lengths,
 * count and mode, then asks the chosen driver to open the camera with begin() as its ready
 * callback. For a call, begin() hands the blinking to the driver. For a text, it runs this class's
 * own step chain, whose last step stops and reports.
 */
package flash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.LegacyCameraFlasher;

import quavotro.flashalerts.managers.ContextManager;

import state.ServiceStateHolder;

/**
 * Blinks the camera flash in the stored mode ("oI6oUsLBnp"): modes 1/3 on the legacy camera
 * (LegacyCameraFlasher), modes 2/4 on camera2 (FlashMethod). A call blinks on/off until stop(); a text blinks
 * "kxlErOOxwM" times, then frees the camera and tells its DoneCallback. Runs on the main thread.
 */
public class Flasher implements Runnable {

    public final LegacyCameraFlasher sequencer = new LegacyCameraFlasher(0);
    public final FlashMethod method = new FlashMethod();
    public final Handler handler = new Handler(Looper.getMainLooper());
    // False: no preview surface (background flash); true: the published ServiceStateHolder one.
    protected boolean preview;
    private boolean legacy;
    private DoneCallback done;
    /**
     * Remaining torch switches of a text flash; an even value means the next switch turns the
     * torch on.
     */
    private int flipsLeft;
    private int onMillis;
    private int offMillis;

    public void flashCall() {
        start(null);
    }

    public void flashText(DoneCallback done) {
        start(done);
    }

    private void start(DoneCallback callback) {
        stop();
        // Clearing the shared holder makes FlashMethod skip the surface path and use setTorchMode.
        if (!preview) ServiceStateHolder.surfaceHolder = null;
        SharedPreferences prefs = ContextManager.getAppContext().getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        int mode = prefs.getInt("oI6oUsLBnp", 1);
        onMillis = prefs.getInt("VWZIvRibLR", 100);
        offMillis = prefs.getInt("MoQrkSCpBv", 100);
        // Each blink is one on step and one off step, so the stored count is doubled; the default
        // 2 gives 4 steps.
        flipsLeft = 2 * prefs.getInt("kxlErOOxwM", 2);
        done = callback;
        // Any mode other than 2 or 4, including an unknown stored value, uses the legacy driver.
        legacy = mode != 2 && mode != 4;
        // The light starts once the camera is ready.
        if (legacy) sequencer.open(this::begin);
        else method.start(this::begin);
    }

    private void begin() {
        if (done == null) {
            // call: the driver blinks with the same on/off lengths until stopped
            if (legacy) sequencer.startBlink();
            else method.finish();
        } else {
            run();
        }
    }

    // One step of a text flash: on, off, ... then free the camera and report.
    @Override
    public void run() {
        // Trace for 4 steps: on (3 left), off (2), on (1), off (0), then this branch ends the
        // flash.
        if (flipsLeft <= 0) {
            // done is read before stop() because stop() clears it.
            DoneCallback callback = done;
            stop();
            if (callback != null) callback.onDone();
            return;
        }
        boolean on = flipsLeft % 2 == 0;
        flipsLeft--;
        if (legacy) sequencer.setTorch(on);
        else method.setTorch(on);
        handler.postDelayed(this, on ? onMillis : offMillis);
    }

    // Torch off and camera freed; safe to call at any time, more than once.
    public void stop() {
        // Removing the pending step first means no text step runs against a released camera.
        handler.removeCallbacks(this);
        done = null;
        sequencer.release();
        method.stop();
    }
}

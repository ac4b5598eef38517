/*
 * Drives a self-reposting Runnable on the main looper. Subclasses supply ready() and setTorch();
 * blink() loads the on/off lengths and starts the chain, and each run() continues it by posting
 * itself again.
 */
package flash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import quavotro.flashalerts.managers.ContextManager;

/**
 * The blink both flash drivers share: the torch flips on and off with the user's on/off lengths
 * ("VWZIvRibLR"/"MoQrkSCpBv", 100 ms by default) until the driver stops it.
 */
public abstract class Blinker implements Runnable {
    public boolean lit;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private int onMillis;
    private int offMillis;

    // Switches the torch and records it in lit.
    public abstract void setTorch(boolean on);

    // True while the driver has a camera to switch.
    protected abstract boolean ready();

    protected final void blink() {
        SharedPreferences prefs = ContextManager.getAppContext().getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        onMillis = prefs.getInt("VWZIvRibLR", 100);
        offMillis = prefs.getInt("MoQrkSCpBv", 100);
        // Dropping any queued step first keeps only one chain running, and lit = false makes the
        // first run() switch the torch on.
        handler.removeCallbacks(this);
        lit = false;
        run();
    }

    // One blink step: flips the torch and schedules the next flip.
    @Override
    public final void run() {
        // When not ready, the chain ends because no further step is posted.
        if (!ready()) {
            return;
        }
        setTorch(!lit);
        // Waits the on length after switching on and the off length after switching off. With the
        // 100 ms defaults, one full blink takes 200 ms.
        handler.postDelayed(this, lit ? onMillis : offMillis);
    }
}

/*
 * Static fields that services, activities and the test base read and write directly, with no
 * instance needed. volatile makes each single write visible to other threads, but two fields are
 * never updated together as one step.
 */
package state;

import android.view.SurfaceHolder;

/**
 * Process-wide flags of the flash and battery jobs. Instances carry nothing; callers only hold or
 * null-check them.
 */
public class ServiceStateHolder {

    // True while a flash runs (FlasherService, FlasherWork or FlashActivity).
    public static volatile boolean flasherRunning;
    // True while BatteryService lives.
    public static volatile boolean batteryRunning;
    // Set when the user stops BatteryService on purpose, so it is not restarted.
    public static volatile boolean stopRequested;
    // Number of the ringing call (CallScreeningService), " " when none.
    public static volatile String lastCaller = " ";
    // Preview surface for the camera, set by FlashActivity and the intro test.
    public static volatile SurfaceHolder surfaceHolder;

    public ServiceStateHolder() {
    }
}

/*
 * Runs the call flash from WorkManager's background thread. doWork posts flashCall to the main
 * thread and blocks on a one-shot latch until onStopped releases it or 30 seconds pass. It then
 * posts stop and clears the shared running flag.
 */
package quavotro.flashalerts.works;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import flash.Flasher;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import state.ServiceStateHolder;

/**
 * Call flash for modes 1 and 2 from API 31 (CallListener): flashes itself, since a foreground
 * service may not be started from the background there. Runs until the call ends
 * (cancelAllWorkByTag -> onStopped) or for at most 30 seconds, as FlasherService does.
 */
public class FlasherWork extends Worker {

    public final Flasher flasher = new Flasher();
    public final CountDownLatch stopSignal = new CountDownLatch(1);

    public FlasherWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // If a flash is already marked running, the work ends at once without flashing.
        if (ServiceStateHolder.flasherRunning) return Result.success();
        ServiceStateHolder.flasherRunning = true;
        // The flasher's steps run on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(flasher::flashCall);
        try {
            // An interrupt ends the wait early, just as a timeout does; either way the flasher is
            // stopped.
            stopSignal.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        // stop is posted rather than called directly, so it runs on the main thread like the
        // flasher's other steps.
        main.post(flasher::stop);
        ServiceStateHolder.flasherRunning = false;
        return Result.success();
    }

    @Override
    public void onStopped() {
        // Releases the latch so doWork stops waiting immediately.
        stopSignal.countDown();
    }
}

/*
 * Single no-argument callback, run once the awaited step has completed.
 */
package flash;

/**
 * Told when a flash step has finished: the camera2 driver is ready, or a text flash is over.
 */
public interface DoneCallback {
    void onDone();
}

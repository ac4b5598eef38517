/*
 * Single no-argument callback, invoked once its step has completed.
 */
package flash;

/**
 * Told by the legacy-camera sequencer when the camera is open and previewing, so the light can start.
 */
public interface StepCallback {
    void onStepDone();
}

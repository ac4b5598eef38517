/*
 * Drives the camera flash through the legacy Camera API for Blinker, which asks ready() and calls
 * setTorch() during blinking. The camera field is the one handle that open() sets and release()
 * clears. open() must succeed before startBlink(), or ready() reports false.
 */
package androidx.appcompat.widget;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import flash.Blinker;
import flash.StepCallback;

import state.ServiceStateHolder;

/**
 * Legacy camera (android.hardware.Camera) flash driver. open() opens the camera with a preview,
 * on the published ServiceStateHolder surface or else an off-screen texture; startBlink() blinks
 * the torch with the user's on/off lengths until release() or select() turns it off and frees the
 * camera.
 */
public final class LegacyCameraFlasher extends Blinker {
    public Camera camera;

    /**
     * The kind argument is not used.
     */
    public LegacyCameraFlasher(int kind) {
    }

    public void open(StepCallback callback) {
        // Frees any camera kept from an earlier open(), since Camera.open fails while this process
        // still holds it.
        release();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            // in use or missing: nothing lights, the user answers no
            camera = null;
        }
        if (camera == null) {
            return;
        }
        try {
            SurfaceHolder holder = ServiceStateHolder.surfaceHolder;
            if (holder != null) {
                camera.setPreviewDisplay(holder);
            } else {
                // With no published surface holder, a SurfaceTexture on texture name 0 gives the
                // preview somewhere to go.
                camera.setPreviewTexture(new SurfaceTexture(0));
            }
            camera.startPreview();
        } catch (Exception e) {
            // the torch can still work without a preview on many devices
        }
        // The callback runs even when preview setup failed; only the early return above, when no
        // camera opened, skips it.
        callback.onStepDone();
    }

    public void startBlink() {
        blink();
    }

    @Override
    protected boolean ready() {
        return camera != null;
    }

    @Override
    public void setTorch(boolean on) {
        // lit is updated before the hardware call, so it follows the requested state even when the
        // camera throws.
        lit = on;
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // camera gone
        }
    }

    public void release() {
        // Removes pending posts of this object first, so no later blink step reaches a camera that
        // is being released.
        handler.removeCallbacks(this);
        Camera opened = camera;
        if (opened != null) {
            // The torch is turned off before the camera is released, so the LED is not left on.
            setTorch(false);
            opened.stopPreview();
            opened.release();
            camera = null;
        }
        lit = false;
    }

    // The user chose this method: the test light goes off and the camera is freed.
    public void select() {
        release();
    }
}

/*
 * Dispatches on kind when a flash finishes. Only kind 25 acts, and it casts target to
 * FlashActivity, so that kind must be paired with one. All other kinds are ignored.
 */
package callbacks;

import flash.DoneCallback;

import quavotro.flashalerts.ui.activities.FlashActivity;

/**
 * Callback whose kind picks what happens when a flash is done. Kind 25: the flash screen's text
 * flash is over, so the camera is released; the screen's own timer finishes it.
 */
public final class DispatchCallback implements DoneCallback {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDone() {
        if (kind == 25) {
            ((FlashActivity) target).cameraController.release();
        }
    }
}

/*
 * A thin wrapper over Flasher. It turns preview on in the constructor and forwards each public
 * call to the inherited method, so all blink timing stays in Flasher.
 */
package camera;

import flash.DoneCallback;
import flash.Flasher;

/**
 * The flash of FlashActivity (modes 3/4): the same blink as Flasher, with the camera previewing on
 * the activity's surface (ServiceStateHolder.surfaceHolder).
 */
public class CameraController extends Flasher {

    public CameraController() {
        preview = true;
    }

    public void flashForCall() {
        flashCall();
    }

    public void flashForText(DoneCallback done) {
        flashText(done);
    }

    public void release() {
        stop();
    }
}

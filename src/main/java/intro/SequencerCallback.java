/*
 * Step callback handed to LegacyCameraFlasher.open, type 0 from IntroTwoFragment.onCreateView and
 * type 1 from MethodStepRunnable; when the flasher reports a step done it calls startBlink on that
 * same flasher, and both type values act alike.
 */
package intro;

import androidx.appcompat.widget.LegacyCameraFlasher;

import flash.StepCallback;

public final class SequencerCallback implements StepCallback {
    public final int type;
    public final LegacyCameraFlasher sequencer;

    public SequencerCallback(LegacyCameraFlasher sequencer, int type) {
        this.type = type;
        this.sequencer = sequencer;
    }

    @Override
    public final void onStepDone() {
        LegacyCameraFlasher sequencer = this.sequencer;
        switch (this.type) {
            case 0:
                sequencer.startBlink();
                break;
            default:
                sequencer.startBlink();
                break;
        }
    }
}

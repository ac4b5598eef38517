package intro;

import androidx.appcompat.widget.LegacyCameraFlasher;

import flash.StepCallback;

/**
 * Both types end the same way, so behaviour does not depend on which value the caller passes.
 */
public final class SequencerCallback implements StepCallback {
    public final int type;
    public final LegacyCameraFlasher sequencer;

    public SequencerCallback(LegacyCameraFlasher sequencer, int i) {
        this.type = i;
        this.sequencer = sequencer;
    }

    @Override
    public final void onStepDone() {
        int i = this.type;
        LegacyCameraFlasher sequencer = this.sequencer;
        switch (i) {
            case 0:
                sequencer.h();
                break;
            default:
                sequencer.h();
                break;
        }
    }
}

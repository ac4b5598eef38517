/*
 * Runs the delayed steps posted by IntroTwoClickListener to start the next flash method. Each type
 * sets the method text, starts one helper, advances methodIndex and re-animates the yes/no
 * buttons. Type 0 shows method2 with the FlashMethod (index 2); type 1 shows method3 with the
 * sequencer and the preview surface (index 3); type 2 shows method4 with the FlashMethod and the
 * surface (index 4). Any other type is the pre-API-21 path, which shows method2 text but uses the
 * sequencer with the surface and sets index 3.
 */
package intro;

import androidx.appcompat.widget.LegacyCameraFlasher;

import quavotro.flashalerts.R;

import flash.FlashMethod;

import java.util.Objects;

import state.ServiceStateHolder;

public final class MethodStepRunnable implements Runnable {
    public final int type;
    public final IntroTwoFragment owner;

    public MethodStepRunnable(IntroTwoFragment introTwoFragment, int type) {
        this.type = type;
        this.owner = introTwoFragment;
    }

    @Override
    public final void run() {
        IntroTwoFragment introTwoFragment = this.owner;
        switch (this.type) {
            case 0: {
                int initial = IntroTwoFragment.initialValue;
                introTwoFragment.methodText.setText(introTwoFragment.getResources().getString(R.string.method2));
                FlashMethod methodHelper = introTwoFragment.methodHelper;
                // Type 0 is posted only from API 21, when methodHelper has been created; a null
                // would throw here.
                Objects.requireNonNull(methodHelper);
                // ScanStepCallback type 1 calls finish() on this helper when it reports done.
                methodHelper.start(new ScanStepCallback(methodHelper, 1));
                introTwoFragment.methodIndex = 2;
                introTwoFragment.showYesNoButtons();
                break;
            }
            case 1: {
                introTwoFragment.methodText.setText(introTwoFragment.getResources().getString(R.string.method3));
                // Published before the sequencer opens; it is null if surfaceCreated has not run
                // yet.
                ServiceStateHolder.surfaceHolder = introTwoFragment.previewHolder;
                LegacyCameraFlasher sequencer = introTwoFragment.sequencer;
                Objects.requireNonNull(sequencer);
                sequencer.open(new SequencerCallback(sequencer, 1));
                introTwoFragment.methodIndex = 3;
                introTwoFragment.showYesNoButtons();
                break;
            }
            case 2: {
                introTwoFragment.methodText.setText(introTwoFragment.getResources().getString(R.string.method4));
                ServiceStateHolder.surfaceHolder = introTwoFragment.previewHolder;
                FlashMethod methodHelper = introTwoFragment.methodHelper;
                Objects.requireNonNull(methodHelper);
                methodHelper.start(new ScanStepCallback(methodHelper, 0));
                introTwoFragment.methodIndex = 4;
                introTwoFragment.showYesNoButtons();
                break;
            }
            default: {
                int initial = IntroTwoFragment.initialValue;
                introTwoFragment.methodText.setText(introTwoFragment.getResources().getString(R.string.method2));
                ServiceStateHolder.surfaceHolder = introTwoFragment.previewHolder;
                LegacyCameraFlasher sequencer = introTwoFragment.sequencer;
                Objects.requireNonNull(sequencer);
                sequencer.open(new SequencerCallback(sequencer, 1));
                // Index 3 rather than 2, so on pre-21 devices the next no opens
                // IntroThreeFragment.
                introTwoFragment.methodIndex = 3;
                introTwoFragment.showYesNoButtons();
                break;
            }
        }
    }
}

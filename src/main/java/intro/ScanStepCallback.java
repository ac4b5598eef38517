/*
 * Receives the done signal from a FlashMethod started by MethodStepRunnable, type 1 for method 2
 * and type 0 for method 4, and answers it by calling finish() on that same FlashMethod; both type
 * values do the same thing.
 */
package intro;

import flash.DoneCallback;
import flash.FlashMethod;

public final class ScanStepCallback implements DoneCallback {
    public final int type;
    public final FlashMethod methodHelper;

    public ScanStepCallback(FlashMethod methodHelper, int type) {
        this.type = type;
        this.methodHelper = methodHelper;
    }

    @Override
    public final void onDone() {
        FlashMethod methodHelper = this.methodHelper;
        switch (this.type) {
            case 0:
                methodHelper.finish();
                break;
            default:
                methodHelper.finish();
                break;
        }
    }
}

package intro;

import flash.DoneCallback;
import flash.FlashMethod;

/**
 * Both types call finish() on the helper when it reports done. The type does not change the
 * outcome.
 */
public final class ScanStepCallback implements DoneCallback {
    public final int type;
    public final FlashMethod methodHelper;

    public ScanStepCallback(FlashMethod methodHelper, int i) {
        this.type = i;
        this.methodHelper = methodHelper;
    }

    @Override
    public final void onDone() {
        int i = this.type;
        FlashMethod methodHelper = this.methodHelper;
        switch (i) {
            case 0:
                methodHelper.finish();
                break;
            default:
                methodHelper.finish();
                break;
        }
    }
}

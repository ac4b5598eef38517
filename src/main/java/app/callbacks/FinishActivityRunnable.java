/*
 * Finishes the FlashActivity it was built with when run. Both step branches do the same thing, so
 * every step value closes that screen.
 */
package app.callbacks;

import quavotro.flashalerts.ui.activities.FlashActivity;

public final class FinishActivityRunnable implements Runnable {

    private final FlashActivity activity;
    private final int           step;

    public FinishActivityRunnable(FlashActivity activity, int step) {
        this.step     = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
        }
    }
}

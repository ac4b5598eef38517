/*
 * Runs when a text flash completes and stops the FlasherService held as target, so target must be
 * that service or the cast fails.
 */
package tasks;

import flash.DoneCallback;

import quavotro.flashalerts.services.FlasherService;

// End of a text flash; kind selects what happens to target.
public final class TextFlashTask implements DoneCallback {

    public final Object target;
    public final int kind;

    public TextFlashTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDone() {
        // kind 24: the service's text flash is over
        ((FlasherService) target).stopSelf();
    }
}

/*
 * Runs the two steps of the pulsing timer loop in IntroFourFragment. Type 0 is the end action of
 * the shrink started by startTimerAnimation and grows the layout back over 1000 ms; its own end
 * action is a type 1 runnable that calls startTimerAnimation again, so shrink and grow alternate
 * for as long as the end actions keep firing.
 */
package intro;

public final class IntroFourAnimRunnable implements Runnable {
    public final int type;
    public final IntroFourFragment owner;

    public IntroFourAnimRunnable(IntroFourFragment introFourFragment, int type) {
        this.type = type;
        this.owner = introFourFragment;
    }

    @Override
    public final void run() {
        IntroFourFragment introFourFragment = this.owner;
        switch (this.type) {
            case 0:
                // Returns to scale 1.0 and alpha 1.0 from the 0.6 and 0.8 set by
                // startTimerAnimation; a ViewPropertyAnimator starts on its own, so no start() is
                // needed.
                introFourFragment.timerLayout.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(1000L).withEndAction(new IntroFourAnimRunnable(introFourFragment, 1));
                break;
            default:
                int initial = IntroFourFragment.initialValue;
                introFourFragment.startTimerAnimation();
                break;
        }
    }
}

/*
 * A self-rescheduling countdown: each run reads the discount time left and writes it into the
 * fragment's text view. While time remains, it posts this same instance to the fragment's handler
 * one second later, so one start keeps a single chain ticking until the offer ends.
 */
package tasks;

import discount.DiscountManager;

import intro.IntroFourFragment;

import java.util.Locale;

/**
 * Kind 24: the intro offer countdown. Shows "label HH:MM:SS" of the discount time left each second
 * on the page's handler, and only the label once the offer is over.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        IntroFourFragment fragment = (IntroFourFragment) this.owner;
        String label = (String) this.second;
        long left = ((DiscountManager) this.first).remainingMillis();
        if (left > 0) {
            long seconds = left / 1000;
            // Example: 43,210,000 ms left is 43,210 s, shown as 12:00:10; hours are not wrapped,
            // so more than 99 hours would show three digits.
            fragment.timeText.setText(label + " " + String.format(Locale.US, "%02d:%02d:%02d",
                    seconds / 3600, seconds / 60 % 60, seconds % 60));
            fragment.handler.postDelayed(this, 1000L);
        } else {
            fragment.timeText.setText(label);
        }
    }
}

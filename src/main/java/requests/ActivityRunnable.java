/*
 * Reposts itself every second on MainActivity's discountHandler while discountManager reports time
 * left. The first non-positive remainder resets the row and ends the chain.
 */
package requests;

import android.view.View;

import java.util.Locale;

import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.MainActivity;

/**
 * Kind 3: the discount countdown on MainActivity's upgrade row, shown as HH:mm:ss and reposted
 * every second; when the discount ends the row goes back to the plain upgrade look.
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity a = activity;
        long remaining = a.discountManager.remainingMillis();
        if (remaining <= 0L) {
            a.discountImage.setImageResource(R.drawable.upgrade);
            a.upgradeText.setText(R.string.upgrade_for_free);
            a.discountTimerText.setVisibility(View.GONE);
            return;
        }
        a.discountTimerText.setVisibility(View.VISIBLE);
        // Example: 3,723,000 ms left gives 1 hour, 62 % 60 = 2 minutes and 3723 % 60 = 3 seconds,
        // shown as 01:02:03; hours are taken modulo 24.
        a.discountTimerText.setText(String.format(Locale.US, "%02d:%02d:%02d",
                remaining / 3600000L % 24L, remaining / 60000L % 60L, remaining / 1000L % 60L));
        // Not reposted after the remainder reaches zero, so the row is reset only once.
        a.discountHandler.postDelayed(this, 1000L);
    }
}

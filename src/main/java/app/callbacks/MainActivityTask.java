/*
 * Runnable steps that drive a repeating animation on MainActivity. Type 0 animates the upgrade
 * layout back to full scale and opacity over one second, and its end action queues type 1. Any
 * other type calls startPulseAnimation.
 */
package app.callbacks;

import quavotro.flashalerts.ui.activities.MainActivity;

public final class MainActivityTask implements Runnable
{
    public final int type;
    public final MainActivity activity;

    @Override // java.lang.Runnable
    public final void run()
    {
        int type = this.type;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                // The end action queues type 1, which runs startPulseAnimation, so the two steps
                // chain for as long as the activity keeps starting them.
                mainActivity.upgradeForFreeLayout.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(1000L).withEndAction(new MainActivityTask(mainActivity, 1));
                return;
            default:
                int defaultState = MainActivity.DEFAULT_STATE;
                mainActivity.startPulseAnimation();
                return;
        }
    }

    public MainActivityTask(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }
}

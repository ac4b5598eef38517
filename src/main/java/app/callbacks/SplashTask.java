/*
 * Runnable steps for SplashActivity. Type 0 opens the next screen only if navigation was requested
 * earlier, then sets resumed. Any other type opens the next screen unconditionally.
 */
package app.callbacks;

import quavotro.flashalerts.ui.activities.SplashActivity;

public final class SplashTask implements Runnable
{
    public final int type;
    public final SplashActivity activity;

    @Override // java.lang.Runnable
    public final void run()
    {
        int type = this.type;
        SplashActivity splashActivity = this.activity;
        switch (type) {
            case 0:
                if (splashActivity.navigationPending) {
                    splashActivity.openNextScreen();
                }
                // resumed is set even when no navigation was pending.
                splashActivity.resumed = true;
                return;
            default:
                int initialValue = SplashActivity.initialValue;
                splashActivity.openNextScreen();
                return;
        }
    }

    public SplashTask(SplashActivity splashActivity, int type) {
        this.type = type;
        this.activity = splashActivity;
    }
}

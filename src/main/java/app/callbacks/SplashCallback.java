/*
 * Splash callbacks. onComplete opens MainActivity and finishes the splash, which takes it off the
 * back stack. onDestroy hands off to navigateWhenReady.
 */
package app.callbacks;

import android.content.Intent;

import quavotro.flashalerts.ui.activities.MainActivity;
import quavotro.flashalerts.ui.activities.SplashActivity;

import app.ads.AdDismissHandler;
import app.lifecycle.DestroyListener;

public final class SplashCallback implements AdDismissHandler, DestroyListener
{
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity)
    {
        this.activity = splashActivity;
    }

    @Override
    public final void onComplete()
    {
        int initialValue = SplashActivity.initialValue;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        // The main screen is started before finish is called, so the app always has an activity to
        // show.
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }

    @Override
    public final void onDestroy() {
        this.activity.navigateWhenReady();
    }
}

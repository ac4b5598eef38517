package app.callbacks;

import com.google.android.gms.internal.ads.ab;

import quavotro.flashalerts.ui.activities.SplashActivity;

/**
 * Both u and v end in navigateWhenReady, so the splash moves on whichever is called. v casts to ab
 * first, and any other type throws before navigating.
 */
public final class SplashAdLoadCallback extends u2.a_2
{
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity)
    {
        this.activity = splashActivity;
    }

    @Override
    public final void u(s2.l_2 error)
    {
        this.activity.navigateWhenReady();
    }

    @Override
    public final void v(Object obj)
    {
        ab ad = (ab) obj;
        this.activity.navigateWhenReady();
    }
}

package app.callbacks;

import com.google.android.gms.ads.appopen.AppOpenAd;

import quavotro.flashalerts.ui.activities.SplashActivity;

/**
 * Both u and v end in navigateWhenReady, so the splash moves on whichever is called. v casts
 * to AppOpenAd first, and any other type throws before navigating.
 */
public final class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback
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
        AppOpenAd ad = (AppOpenAd) obj;
        this.activity.navigateWhenReady();
    }
}

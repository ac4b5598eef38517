/*
 * Runs when ad initialization completes and decides how the splash moves on. If the activity is
 * destroyed, nothing happens. If the application is not a ContextManager, the splash navigates at
 * once. Otherwise an app-open ad is loaded unless one is already available, and
 * SplashAdLoadCallback navigates when that load ends.
 */
package app.callbacks;

import android.app.Application;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.ui.activities.SplashActivity;

public final class SplashConsentChecker implements OnInitializationCompleteListener
{
    public final SplashActivity activity;

    public SplashConsentChecker(SplashActivity splashActivity)
    {
        this.activity = splashActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status)
    {
        checkConsent();
    }

    public final void checkConsent()
    {
        int initialValue = SplashActivity.initialValue;
        SplashActivity splashActivity = this.activity;
        if (splashActivity.isDestroyed())
        {
            return;
        }
        Application application = splashActivity.getApplication();
        if (!(application instanceof ContextManager)) {
            splashActivity.navigateWhenReady();
        } else {
            ContextManager contextManager = (ContextManager) application;
            if (contextManager.appOpenAds.isAdAvailable()) {
                // When an ad is already available, this returns without navigating or loading.
                return;
            }
            contextManager.appOpenAds.loadAd(splashActivity, new SplashAdLoadCallback(splashActivity));
        }
    }
}

/*
 * Registers for activity callbacks and process lifecycle events when constructed and remembers the
 * most recently started activity. loadAd asks AppOpenLoadCallback to fetch one app-open ad, and an
 * ad counts as usable for four hours after loadTime. showAd attaches an AdFullScreenListener and
 * shows the ad through its remote service, setting isShowing so that no second ad starts. When the
 * process comes to the foreground, a delayed step is posted unless adRequest.b() returns true.
 */
package quavotro.flashalerts.customads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdDismissHandler;
import app.ads.AdFullScreenListener;
import app.ads.AppOpenLoadCallback;

import app.alert.AnalyticsLogger;

import app.callbacks.SplashAdLoadCallback;

import state.ServiceStateHolder;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.ht0;

import quavotro.flashalerts.managers.ContextManager;
import quavotro.flashalerts.ui.activities.SplashActivity;

import logging.AdLogger;

import remote.RemoteWrapper;

import java.util.Date;
import java.util.Objects;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenAds implements Application.ActivityLifecycleCallbacks,LifecycleObserver{
    public AppOpenAd appOpenAd = null;
    /**
     * loadAd sets this to true before requesting; while it is true, further loadAd calls return at
     * once.
     */
    public boolean isLoading = false;
    /**
     * While this is true, showAd returns early and onActivityStarted stops updating activity, so
     * the activity recorded before the ad is kept.
     */
    public boolean isShowing = false;
    public Activity activity;
    /**
     * Holds milliseconds from Date.getTime, which isAdAvailable compares against the four-hour
     * window.
     */
    public long loadTime = 0;
    public final ServiceStateHolder adHelper = new ServiceStateHolder();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ht0 adRequest = new ht0(ContextManager.getAppContext());
    public AppOpenAds(Application application) {
            application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }

    public final boolean isAdAvailable() {
        // 4 * 3600000 ms is four hours: an ad loaded 3 h 59 min ago is still available, but at
        // exactly 4 h it is not, because the comparison is strictly less-than.
        return appOpenAd != null && new Date().getTime() - loadTime < (long) 4 * 3600000;
    }

    public final void loadAd(Activity activity, SplashAdLoadCallback splashAdLoadCallback) {
        // Returns without requesting when a load is already in flight or a fresh ad is cached, so
        // no duplicate request is sent.
        if (isLoading) {
            return;
        }
        if (isAdAvailable()) {
            return;
        }

        isLoading = true;

        AnalyticsLogger builder = new AnalyticsLogger(12);
        s2.f_2 adRequest = new s2.f_2(builder);
        Objects.requireNonNull(adHelper);
        AppOpenAd.load(activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                new AppOpenLoadCallback(this, splashAdLoadCallback));
    }


    public void showAd(Activity activity, boolean isFromService, AdDismissHandler adDismissHandler) {
        if (!isFromService) {
            // Unless the call comes from a service, no ad is shown over the splash screen; this
            // check uses the activity tracked by onActivityStarted, not the parameter.
            if (this.activity.getClass().getName().equals(SplashActivity.class.getName())) {
                return;
            }
        }
        if (isShowing) {
            return;
        }
        // When no usable ad exists, the dismiss handler's onComplete runs at once instead of
        // waiting for an ad.
        if (!isAdAvailable()) {
            adDismissHandler.onComplete();
            return;
        }

        //Set the full Screen Content Callback to listen behavior of the ad
        AppOpenAd appOpenAd = this.appOpenAd;
        AdFullScreenListener fullScreenContentCallback = new AdFullScreenListener(this, adDismissHandler, activity);
        // The listener is attached before show so that the ad's full-screen events reach
        // adDismissHandler.
        appOpenAd.callbacks.fullScreenContentCallback = fullScreenContentCallback;

        // Set before the remote call so that overlapping showAd calls and activity tracking stop
        // at once; a RemoteException is only logged.
        isShowing = true;
        try {
            appOpenAd.service.show(new RemoteWrapper(activity), appOpenAd.callbacks);
        } catch (RemoteException e) {
            AdLogger.logException("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isShowing) {
            return;
        }
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Unless adRequest.b() returns true, a step is posted on the main looper 200 ms after the
        // process moves to the foreground.
        if (!adRequest.b()) {
            handler.postDelayed(new androidx.activity.PostedStep(this, 17), 200);
        }
    }

}

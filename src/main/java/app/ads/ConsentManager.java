package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import app.callbacks.SplashConsentChecker;
import app.lifecycle.DestroyListener;

import com.applovin.exoplayer2.a.ConsentInfoRunnable;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import quavotro.flashalerts.managers.ContextManager;

import java.util.List;

import k0.m1_2;

import logging.AdLogger;

import y2.MobileAdsSettings;
import y2.MobileAdsSettingsService;
import y2.RequestConfigurationParcel;

/**
 * Drives the consent and age flow that runs before ads start. requestConsent sends a consent
 * information update whose result goes either to a ConsentInfoRunnable or to a
 * ConsentFormListener, and the form listener's paths end in applySettings. applySettings maps the
 * stored age status to child-directed and under-age tags and rebuilds the global request
 * configuration with them. It then passes the age and consent flags to AppLovin, initializes
 * MobileAds with the splash checker and, if pendingDismiss is set, fires the callback. The
 * listeners read and write ageStatus, pendingDismiss and the preferences directly.
 */
public final class ConsentManager {
    public final Activity activity;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    /**
     * Expected to be "True", "False" or "Unspecified"; any value other than "True" or "False" is
     * treated as unknown.
     */
    public String ageStatus = "Unspecified";
    public boolean hasConsent;
    public boolean pendingDismiss;
    public SplashConsentChecker consentChecker;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        // The age status and the cancel count live in this private preferences file, and this
        // single editor serves every write.
        this.prefs = activity.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public final void applySettings(SplashConsentChecker splashConsentChecker, DestroyListener callback) {
        boolean hasConsent = this.hasConsent;
        String ageStatus = this.ageStatus;
        // Tag mapping: "True" gives child-directed 1 and under-age 1; "False" gives 0 and 0; any
        // other value gives child-directed 0 and under-age -1.
        int childDirectedTag = 1;
        int underAgeTag = -1;
        switch (ageStatus) {
            case "True": {
                underAgeTag = childDirectedTag;
                break;
            }
            case "False": {
                underAgeTag = 0;
                childDirectedTag = 0;
                break;
            }
            default:
                childDirectedTag = 0;
        }
        // Copy the current request configuration and apply the new tags
        RequestConfiguration current = MobileAdsSettings.getInstance().requestConfiguration;
        // The builder starts as a copy of the current configuration, so the max content rating and
        // the test devices carry over.
        androidx.activity.result.g_2 builder = new androidx.activity.result.g_2();
        builder.setTagForChildDirectedTreatment(current.tagForChildDirectedTreatment);
        builder.setTagForUnderAgeOfConsent(current.tagForUnderAgeOfConsent);
        String rating = current.maxAdContentRating;
        // A null or empty rating clears the rating. A value other than G, PG, T or MA is logged
        // and not copied.
        if (rating != null && !"".equals(rating)) {
            if (!"G".equals(rating) && !"PG".equals(rating) && !"T".equals(rating) && !"MA".equals(rating)) {
                AdLogger.warn("Invalid value passed to setMaxAdContentRating: ".concat(rating));
            } else {
                builder.f = rating;
            }
        } else {
            builder.f = null;
        }
        ((List) builder.g).clear();
        List testDeviceIds = current.testDeviceIds;
        if (testDeviceIds != null) {
            ((List) builder.g).addAll(testDeviceIds);
        }
        // The age tags overwrite the copied ones, so the tags are the only part that changes from
        // the current configuration.
        builder.setTagForChildDirectedTreatment(childDirectedTag);
        builder.setTagForUnderAgeOfConsent(underAgeTag);
        int firstTag = builder.d;
        int secondTag = builder.e;
        RequestConfiguration pending = new RequestConfiguration(firstTag, secondTag, (String) builder.f, (List) builder.g);
        MobileAdsSettings instance = MobileAdsSettings.getInstance();
        // The compare with the previous tags and the swap both happen under the settings lock, so
        // concurrent callers cannot interleave them.
        synchronized (instance.lock) {
            RequestConfiguration previous = instance.requestConfiguration;
            instance.requestConfiguration = pending;
            MobileAdsSettingsService service = instance.settingsService;
            // The settings service is told only when a tag actually changed; changes to the rating
            // or the test devices alone are not pushed here.
            if (service != null && (previous.tagForChildDirectedTreatment != firstTag
                    || previous.tagForUnderAgeOfConsent != secondTag)) {
                try {
                    service.setRequestConfiguration(new RequestConfigurationParcel(pending));
                } catch (RemoteException e) {
                }
            }
        }
        // For AppLovin, an unknown age counts as restricted, the same as an age under 13.
        boolean ageRestricted = this.ageStatus.equals("True") || this.ageStatus.equals("Unspecified");
        AppLovinPrivacySettings.setIsAgeRestrictedUser(ageRestricted, ContextManager.getAppContext());
        AppLovinPrivacySettings.setHasUserConsent(hasConsent, ContextManager.getAppContext());
        // Ads are initialized only after both AppLovin privacy flags have been set.
        MobileAds.initialize(ContextManager.getAppContext(), splashConsentChecker);
        // The flag is cleared before onDestroy runs, so each set of pendingDismiss leads to at
        // most one call.
        if (this.pendingDismiss) {
            this.pendingDismiss = false;
            callback.onDestroy();
        }
    }

    public final void requestConsent(DestroyListener callback) {
        ConsentRequestParameters builder = new ConsentRequestParameters();
        // Same rule as above: the user is tagged under-age unless known to be 13 or older.
        builder.tagForUnderAgeOfConsent = this.ageStatus.equals("True") || this.ageStatus.equals("Unspecified");
        ConsentRequestParameters params = new ConsentRequestParameters(builder);
        b4.UmpComponent component = b4.UmpComponent.get(this.activity);
        ConsentInformation consentInfo = component.consentInformation.get();
        Activity activity = this.activity;
        ConsentInfoRunnable successListener = new ConsentInfoRunnable(this, consentInfo, callback, 8);
        ConsentFormListener formListener = new ConsentFormListener(this, callback);
        n2.j_2 requester = consentInfo.requester;
        // The update runs on the requester's executor, so this method returns before either
        // listener is called.
        requester.executor.execute(new m1_2(requester, activity, params, successListener, formListener));
    }
}

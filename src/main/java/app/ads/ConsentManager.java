package app.ads;

import a3.d0_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import app.callbacks.SplashConsentChecker;
import app.lifecycle.DestroyListener;

import b4.h0_2;

import com.applovin.exoplayer2.a.ConsentInfoRunnable;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.uz;

import quavotro.flashalerts.managers.ContextManager;

import java.util.List;
import java.util.concurrent.Executor;

import k0.m1_2;

import y2.c1_2;
import y2.j2_2;
import y2.u2_2;

/**
 * Holds the age answer and consent flag and pushes them to the ad SDKs. ageStatus starts as
 * "Unspecified"; the age gate sets "True" or "False".
 */
public final class ConsentManager {
    public final Activity activity;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public String ageStatus = "Unspecified";
    public boolean hasConsent;
    public boolean pendingDismiss;
    public SplashConsentChecker consentChecker;

    public ConsentManager(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public final void applySettings(SplashConsentChecker splashConsentChecker, DestroyListener callback) {
        boolean hasConsent = this.hasConsent;
        String ageStatus = this.ageStatus;
        // Tag mapping: "True" gives 1/1, "False" gives 0/0, and anything else gives 0/-1.
        int tag_was = 1;
        int tag_under = -1;
        switch (ageStatus) {
            case "True": {
                tag_under = tag_was;
                break;
            }
            case "False": {
                tag_under = 0;
                tag_was = 0;
                break;
            }
            default:
                tag_was = 0;
        }
        // Copy the current request configuration and apply the new tags
        s2.p_2 current = (s2.p_2) j2_2.d().h;
        androidx.activity.result.g_2 builder = new androidx.activity.result.g_2();
        builder.a(current.a);
        builder.b(current.b);
        String rating = current.c;
        // A null or empty rating clears it. Values other than G, PG, T and MA are logged and not
        // copied.
        if (rating != null && !"".equals(rating)) {
            if (!"G".equals(rating) && !"PG".equals(rating) && !"T".equals(rating) && !"MA".equals(rating)) {
                d0_2.g("Invalid value passed to setMaxAdContentRating: ".concat(rating));
            } else {
                builder.f = rating;
            }
        } else {
            builder.f = null;
        }
        ((List) builder.g).clear();
        List testDeviceIds = current.d;
        if (testDeviceIds != null) {
            ((List) builder.g).addAll(testDeviceIds);
        }
        // Set after the copy, overriding the tags taken from the current configuration.
        builder.a(tag_was);
        builder.b(tag_under);
        int firstTag = builder.d;
        int secondTag = builder.e;
        s2.p_2 pending = new s2.p_2(firstTag, secondTag, (String) builder.f, (List) builder.g);
        j2_2 instance = j2_2.d();
        // The swap happens under the instance lock. The service is notified only when either tag
        // changed, and a remote failure still leaves the new configuration stored.
        synchronized (instance.d) {
            s2.p_2 previous = (s2.p_2) instance.h;
            instance.h = pending;
            c1_2 service = (c1_2) instance.f;
            if (service != null && (previous.a != firstTag || previous.b != secondTag)) {
                try {
                    service.t3(new u2_2(pending));
                } catch (RemoteException e) {
                    uz logger = d0_2.a;
                }
            }
        }
        // An unanswered age gate is treated as restricted, the same as under 13.
        boolean ageRestricted = this.ageStatus.equals("True") || this.ageStatus.equals("Unspecified");
        AppLovinPrivacySettings.setIsAgeRestrictedUser(ageRestricted, ContextManager.getAppContext());
        AppLovinPrivacySettings.setHasUserConsent(hasConsent, ContextManager.getAppContext());
        MobileAds.a(ContextManager.getAppContext(), splashConsentChecker);
        // One-shot: the flag is reset before calling back, so a repeat call does not dismiss
        // twice.
        if (this.pendingDismiss) {
            this.pendingDismiss = false;
            callback.onDestroy();
        }
    }

    /**
     * Age-restricted unless the answer is "False". The update runs on the requester's executor,
     * not the caller's thread.
     */
    public final void requestConsent(DestroyListener callback) {
        x5.a_2 builder = new x5.a_2();
        builder.a = this.ageStatus.equals("True") || this.ageStatus.equals("Unspecified");
        x5.a_2 params = new x5.a_2(builder);
        b4.c_2 component = b4.c_2.a(this.activity);
        h0_2 consentInfo = (h0_2) component.h.a();
        Activity activity = this.activity;
        ConsentInfoRunnable successListener = new ConsentInfoRunnable(this, consentInfo, callback, 8);
        ConsentFormListener formListener = new ConsentFormListener(this, callback);
        n2.j_2 requester = consentInfo.b;
        ((Executor) requester.f).execute(new m1_2(requester, activity, params, successListener, formListener));
    }
}

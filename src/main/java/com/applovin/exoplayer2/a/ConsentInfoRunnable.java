/*
 * Decides the next consent step once the consent information has been updated. Only kind 8 is
 * handled. It sets hasConsent from the current status, then either loads the form with one
 * ConsentFormListener serving as both the success and failure listener, or calls applySettings
 * directly. The same DestroyListener is passed along either way, so the end of the flow is always
 * reported.
 */
package com.applovin.exoplayer2.a;

import app.ads.ConsentFormListener;
import app.ads.ConsentManager;
import app.lifecycle.DestroyListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 8: the consent information was updated. Records whether consent is in hand, then shows
 * the form when one is required and available, or else applies the ad settings.
 */
public final class ConsentInfoRunnable implements Runnable {
    public final Object manager;
    public final Object consentInfo;
    public final Object callback;
    public final int kind;

    public ConsentInfoRunnable(Object manager, Object consentInfo, Object callback, int kind) {
        this.manager = manager;
        this.consentInfo = consentInfo;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                ConsentManager manager = (ConsentManager) this.manager;
                ConsentInformation info = (ConsentInformation) consentInfo;
                DestroyListener callback = (DestroyListener) this.callback;
                int status = info.getConsentStatus();
                // NOT_REQUIRED and OBTAINED both count as consent, while REQUIRED and UNKNOWN
                // leave hasConsent false.
                manager.hasConsent = status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
                // Both conditions are needed. A required status with no form available falls
                // through to applySettings, as does an available form when consent is not
                // required.
                if (info.isConsentFormAvailable() && status == ConsentStatus.REQUIRED) {
                    ConsentFormListener formListener = new ConsentFormListener(manager, callback);
                    UserMessagingPlatform.loadConsentForm(manager.activity, formListener, formListener);
                } else {
                    manager.applySettings(manager.consentChecker, callback);
                }
                return;
            }
            default:
                return;
        }
    }
}

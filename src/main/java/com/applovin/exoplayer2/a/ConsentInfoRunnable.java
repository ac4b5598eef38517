package com.applovin.exoplayer2.a;

import app.ads.ConsentFormListener;
import app.ads.ConsentManager;
import app.lifecycle.DestroyListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 8: the consent information was updated. Records whether consent is in hand, then shows
 * the form when one is required and available, or else applies the ad settings.
 */
public final class ConsentInfoRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ConsentInfoRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                ConsentManager manager = (ConsentManager) a;
                ConsentInformation info = (ConsentInformation) b;
                DestroyListener callback = (DestroyListener) c;
                // 1 = not required, 2 = required, 3 = obtained
                int status = info.getConsentStatus();
                manager.hasConsent = status == 1 || status == 3;
                if (info.isConsentFormAvailable() && status == 2) {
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

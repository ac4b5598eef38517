// Stand-in for com.google.android.ump.ConsentInformation (UMP): consent not required, no form.
package com.google.android.ump;

public final class ConsentInformation {
    // Runs consent-info updates
    public n2.j_2 requester = new n2.j_2();

    // 1 = NOT_REQUIRED
    public int getConsentStatus() {
        return 1;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }
}

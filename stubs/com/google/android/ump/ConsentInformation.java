// Stand-in for com.google.android.ump.ConsentInformation (UMP): consent not required, no form.
package com.google.android.ump;

public final class ConsentInformation {
    // Runs consent-info updates
    public n2.j_2 requester = new n2.j_2();

    public int getConsentStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }
}

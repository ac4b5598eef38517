// Stand-in for com.google.android.ump.ConsentInformation (UMP): consent not required, no form.
package b4;

public final class h0_2 {
    public n2.j_2 b = new n2.j_2();

    // 1 = NOT_REQUIRED
    public int getConsentStatus() {
        return 1;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }
}

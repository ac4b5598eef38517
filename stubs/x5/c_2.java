// Stand-in for com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener (UMP).
package x5;

public interface c_2 {
    void b(b4.i_2 form);
}

// Stand-in for an SDK's one-time install registration: no server to register with here.
package registration;

import android.content.Context;

public final class RegistrationHelper {
    public static final RegistrationHelper instance = new RegistrationHelper();

    public void register(Context context) {
    }
}

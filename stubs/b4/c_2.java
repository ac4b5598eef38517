// Stand-in for the UMP component (zza/UserMessagingPlatform internals): hands out the one ConsentInformation.
package b4;

import android.content.Context;

public final class c_2 {
    static c_2 instance;
    public final InfoProvider h = new InfoProvider();

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}

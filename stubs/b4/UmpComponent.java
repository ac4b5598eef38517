// Stand-in for the UMP component (zza/UserMessagingPlatform internals): hands out the one ConsentInformation.
package b4;

import android.content.Context;

public final class UmpComponent {
    static UmpComponent instance;
    public final InfoProvider consentInformation = new InfoProvider();

    public static synchronized UmpComponent get(Context context) {
        if (instance == null) {
            instance = new UmpComponent();
        }
        return instance;
    }
}

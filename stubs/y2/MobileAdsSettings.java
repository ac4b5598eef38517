// Stand-in for the MobileAds internal settings singleton (Play services ads): lock, settings service (none bound), request configuration.
package y2;

import java.util.ArrayList;

public final class MobileAdsSettings {
    static MobileAdsSettings instance;
    public final Object lock = new Object();
    public MobileAdsSettingsService settingsService;
    public com.google.android.gms.ads.RequestConfiguration requestConfiguration = new com.google.android.gms.ads.RequestConfiguration(-1, -1, null, new ArrayList());

    public static synchronized MobileAdsSettings getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettings();
        }
        return instance;
    }
}

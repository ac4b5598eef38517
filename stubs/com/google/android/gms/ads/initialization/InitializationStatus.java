// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Play services ads).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}

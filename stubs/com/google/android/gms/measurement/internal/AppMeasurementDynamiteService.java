// Stand-in for com.google.android.gms.measurement.internal.AppMeasurementDynamiteService (Play services measurement): its runtime.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public f4.g2_2 c;
}

// Stand-in for com.google.android.gms.internal.measurement.zzhd (Play services measurement): the Gservices content observer.
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

public class g3_2 extends ContentObserver {
    public g3_2(int kind) { super(null); }
}

// Stand-in for com.google.android.gms.internal.measurement.zzax (Play services measurement): an operation handler base.
package com.google.android.gms.internal.measurement;

public class t_2 {
}

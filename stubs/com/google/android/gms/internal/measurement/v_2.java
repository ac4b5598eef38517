// Stand-in for com.google.android.gms.internal.measurement.zzbb (Play services measurement): binds a loop variable.
package com.google.android.gms.internal.measurement;

public interface v_2 {
}

// Stand-in for com.google.android.gms.internal.measurement.zzau (Play services measurement): the undefined value.
package com.google.android.gms.internal.measurement;

public class r implements n_2 {
}
